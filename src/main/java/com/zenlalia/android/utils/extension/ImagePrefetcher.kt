/*
 * Runs the prefetch of url on the io scheduler with a 20 second timeout. Any error, the timeout
 * included, becomes a value through ErrorFallbackFunction.
 */
package com.zenlalia.android.utils.extension

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object ImagePrefetcher {
    fun prefetch(url: String, mode: Int = 0): Single<Boolean> {
        return Single.create(ImagePrefetchOnSubscribe(url, mode))
            .subscribeOn(Schedulers.io())
            .timeout(20L, TimeUnit.SECONDS)
            .onErrorReturn(ErrorFallbackFunction)
    }
}
