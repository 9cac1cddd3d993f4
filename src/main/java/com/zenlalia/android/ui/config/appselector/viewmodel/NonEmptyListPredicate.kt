/*
 * Rx predicate that accepts an app list only when it has elements.
 */
package com.zenlalia.android.ui.config.appselector.viewmodel

import com.zenlalia.android.repository.model.App
import io.reactivex.functions.Predicate

object NonEmptyListPredicate : Predicate<List<App>> {
    override fun test(t: List<App>): Boolean = t.isNotEmpty()
}
