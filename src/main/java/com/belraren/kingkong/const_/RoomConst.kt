/*
 * Groups three empty nested objects, NotifyType, Gift and Chat, under RoomConst.
 */
package com.belraren.kingkong.const_

object RoomConst {
    object NotifyType

    object Gift

    object Chat
}
