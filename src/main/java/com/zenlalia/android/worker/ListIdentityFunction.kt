/*
 * Returns the list unchanged as an Iterable, so flatMapIterable can emit each ApplicationInfo
 * separately.
 */
package com.zenlalia.android.worker

import android.content.pm.ApplicationInfo
import io.reactivex.functions.Function

internal object ListIdentityFunction : Function<List<ApplicationInfo>, Iterable<ApplicationInfo>> {
    override fun apply(t: List<ApplicationInfo>): Iterable<ApplicationInfo> {
        t.let { return it }
    }
}
