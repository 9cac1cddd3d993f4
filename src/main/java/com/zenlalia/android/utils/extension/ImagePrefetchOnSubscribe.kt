/*
 * Wraps a Fresco image prefetch as an RxJava Single that reports whether the prefetch worked. On
 * each subscription the URL is parsed into an image request, and mode picks between a bitmap-cache
 * and a disk-cache prefetch. A data subscriber on the caller's thread turns the prefetch outcome
 * into a Boolean on the emitter.
 */
package com.zenlalia.android.utils.extension

import android.net.Uri

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequestBuilder

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import timber.log.Timber

internal class ImagePrefetchOnSubscribe constructor(
    private val url: String,
    private val mode: Int
) :
    SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val imagePipeline = Fresco.getImagePipeline()
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()
        // Mode 1 prefetches without a priority, any other mode with high priority
        val dataSource = if (mode == 1) {
            imagePipeline.prefetchToBitmapCache(imageRequest, null)
        } else {
            imagePipeline.prefetchToDiskCache(imageRequest, null, Priority.HIGH)
        }
        // Failures are not sent as errors: onFailureImpl logs the cause and emits false, so
        // downstream always gets a value rather than onError.
        dataSource.subscribe(object : BaseDataSubscriber<Void?>() {
            override fun onFailureImpl(dataSource: DataSource<Void?>?) {
                Timber.e("onFailureImpl=${dataSource?.failureCause}")
                emitter.onSuccess(false)
            }

            override fun onNewResultImpl(dataSource: DataSource<Void?>?) {
                // The Void result carries no data, so any new result counts as success.
                emitter.onSuccess(true)
            }
        }, CallerThreadExecutor.getInstance())
    }
}
