/*
 * Holds a cell and a code in one plain class with read-only fields.
 */
package com.zenlalia.android.api.request

class PhoneLoginRequest(val cell:String, val code:String)
