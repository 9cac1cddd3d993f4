/*
 * Passes only lists that have at least one element.
 */
package com.zenlalia.android.ui.deposit.model

import io.reactivex.functions.Predicate

object NonEmptyListPredicate : Predicate<List<*>> {
  override fun test(list: List<*>): Boolean {
    return list.isNotEmpty()
  }
}
