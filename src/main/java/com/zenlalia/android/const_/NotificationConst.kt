/*
 * Declares the NotificationConst singleton object, which defines no members.
 */
package com.zenlalia.android.const_

object NotificationConst {
}
