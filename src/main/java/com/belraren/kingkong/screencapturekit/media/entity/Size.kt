/*
 * Data class holding a width and height, zero by default, compared by value.
 */
package com.belraren.kingkong.screencapturekit.media.entity

data class Size(
    private var width: Int = 0,
    private var height: Int = 0
)
