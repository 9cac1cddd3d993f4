/*
 * Keeps AppDetail items whose package name is non-empty; any other input type throws
 * ClassCastException.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.api.response.dto.AppDetail
import io.reactivex.functions.Predicate

internal object PackageNameNotEmptyPredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        (t as AppDetail).let { return it.packageName.isNotEmpty() }
    }
}
