/*
 * Lets through only the pairs whose Boolean flag is true, for RxJava filter.
 */
package com.zenlalia.android.utils.extension

import io.reactivex.functions.Predicate

internal object TrueSecondPredicate : Predicate<Pair<Any, Boolean>> {
  override fun test(t: Pair<Any, Boolean>): Boolean {
    return t.second == true
  }
}
