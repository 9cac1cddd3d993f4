/*
 * Carries a message through Exception; it adds no state of its own.
 */
package com.zenlalia.android.api.exception

class RefreshTokenExpired(message: String) : Exception(message) {
}
