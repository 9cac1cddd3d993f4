/*
 * Combines a value and a Boolean flag into a Pair, shaped for RxJava zip.
 */
package com.zenlalia.android.utils.extension

import io.reactivex.functions.BiFunction

internal object PairZipper : BiFunction<Any, Boolean, Pair<Any, Boolean>> {
  override fun apply(t1: Any, t2: Boolean): Pair<Any, Boolean> {
    return Pair(t1, t2)
  }
}
