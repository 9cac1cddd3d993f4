/*
 * Exception subclass that only passes its message to Exception.
 */
package com.zenlalia.android.api.exception

class OpenTicketException(message: String) : Exception(message) {
}
