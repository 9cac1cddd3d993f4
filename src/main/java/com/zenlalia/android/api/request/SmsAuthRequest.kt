/*
 * Holds a cell and a type, both required non-null strings.
 */
package com.zenlalia.android.api.request

class SmsAuthRequest(val cell: String, val type: String)
