/*
 * Maps "#RRGGBB" or "#AARRGGBB" strings to ARGB ints for HexColor-tagged fields, and ints back to
 * hex.
 */
package com.zenlalia.android.di.adapter

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
class ColorAdapter {
  @FromJson
  @HexColor
  fun fromJson(rgb: String): Int {
    return try {
      // Drops the leading character and parses as Long, so eight digits above 7fffffff survive
      // until toInt().
      var col = java.lang.Long.parseLong(rgb.substring(1), 16).toInt()
      when {
        // Six digits get an opaque alpha, so "#ff0000" becomes 0xFFFF0000.
        rgb.length == 7 -> {
          // Set the alpha value
          col = col or Color.BLACK
        }
      }
      col
    } catch (e: NumberFormatException) {
      Color.WHITE
    }
  }

  @ToJson
  fun toJson(@HexColor rgb: Int): String {
    // %06x formats the whole int, so opaque 0xFF00FF00 writes "#ff00ff00".
    return java.lang.String.format("#%06x", rgb)
  }
}
