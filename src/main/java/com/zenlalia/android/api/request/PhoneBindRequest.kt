/*
 * Data class holding a cell and a code, so equality compares both.
 */
package com.zenlalia.android.api.request

data class PhoneBindRequest(
        val cell: String,
        val code: String
)
