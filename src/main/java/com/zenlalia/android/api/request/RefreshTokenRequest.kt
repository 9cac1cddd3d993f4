/*
 * Wraps a single non-null refresh_token string in a class with one read-only field.
 */
package com.zenlalia.android.api.request

class RefreshTokenRequest(val refresh_token: String)
