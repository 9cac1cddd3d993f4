/*
 * Supplies an RxJava predicate that passes only lists holding at least one element.
 */
package com.zenlalia.android.billing

import io.reactivex.functions.Function

val NonEmptyListFilter = Function<List<*>, Boolean> { it.isNotEmpty() }
