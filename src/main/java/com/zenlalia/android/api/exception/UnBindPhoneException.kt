/*
 * Plain Exception subclass whose only content is the given message.
 */
package com.zenlalia.android.api.exception

class UnBindPhoneException(message: String) : Exception(message) {
}
