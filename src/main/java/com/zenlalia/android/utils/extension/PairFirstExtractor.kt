/*
 * Maps a value-and-flag pair back to its value, dropping the flag.
 */
package com.zenlalia.android.utils.extension

import io.reactivex.functions.Function

internal object PairFirstExtractor : Function<Pair<Any, Boolean>, Any> {
  override fun apply(t: Pair<Any, Boolean>): Any {
    return t.first
  }
}
