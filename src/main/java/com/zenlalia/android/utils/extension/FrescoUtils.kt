/*
 * Builds Fresco image requests for a SimpleDraweeView and installs them as its controller, from a
 * resource id, a URL or a file path. The URL and file loaders use the same steps in the same
 * order. They turn the size code into a resize preset and a cache choice, build an ImageRequest,
 * then build a controller that reuses the view's current one. The FrescoUtils object only forwards
 * to these extension functions, for callers that pass the view as an argument.
 */
@file:JvmName("FrescoUtilsKt")

package com.zenlalia.android.utils.extension

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zenlalia.android.widget.FrescoAnimAdapter
import com.zenlalia.android.widget.LoopBackend
import java.io.File

/**
 * Loads a resource with autoplay on. A listener is attached only when an adapter is given. It
 * wraps the AnimatedDrawable2's backend in LoopBackend and reports a failed load through
 * onAnimationStop(null).
 */
fun SimpleDraweeView.loadWebpResourceUri(resId: Int, frescoAnimAdapter: FrescoAnimAdapter? = null) {
    val controllerListener = if (frescoAnimAdapter != null) object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (animatable is AnimatedDrawable2) {
                // The !! throws if the drawable has no backend at this point.
                animatable.setAnimationBackend(LoopBackend(animatable.animationBackend!!))
                animatable.setAnimationListener(frescoAnimAdapter)
            }
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            frescoAnimAdapter.onAnimationStop(null)
        }
    } else null

    val request = ImageRequestBuilder
        .newBuilderWithResourceId(resId)
        .build()
    // Only the request's source URI reaches the controller, so nothing else set on the request
    // would take effect.
    val imageController = Fresco.newDraweeControllerBuilder().also {
        it.setAutoPlayAnimations(true)
        it.setControllerListener(controllerListener)
        it.setOldController(controller)
        it.setUri(request.sourceUri)
    }.build()

    setController(imageController)
}

@SuppressWarnings("MagicNumber", "ComplexMethod")
fun SimpleDraweeView.loadImgUrl(url: String?, size: Int) {
    // Codes 2001 to 2006 each pick a preset from ImageResizeOptions. Any other code leaves resize
    // null, so the request carries no resize hint.
    val resize = when (size) {
        2001 -> ImageResizeOptions.avatarSize
        2002 -> ImageResizeOptions.largeSize
        2003 -> ImageResizeOptions.smallSize
        2004 -> ImageResizeOptions.tinySize
        2005 -> ImageResizeOptions.bigSize
        2006 -> ImageResizeOptions.thumbnailSize
        else -> {
            null
        }
    }

    // Avatar and tiny images go to the small image cache
    val cacheChoice = when (size) {
        2001, 2004 -> ImageRequest.CacheChoice.SMALL
        else -> ImageRequest.CacheChoice.DEFAULT
    }
    // A null URL detaches the controller, so the previous image is not kept on screen.
    if (url == null) {
        setController(null)
        return
    }
    val request = ImageRequestBuilder
        .newBuilderWithSource(Uri.parse(url))
        .setResizeOptions(resize)
        .setCacheChoice(cacheChoice)
        .build()

    val imageController = Fresco.newDraweeControllerBuilder().also {
        // Passing the current controller lets Fresco reuse it instead of building a new one for
        // each load.
        it.setOldController(controller)
        it.setImageRequest(request)
    }.build()

    setController(imageController)
}

fun SimpleDraweeView.setBorderColor(color: Int) {
    // The border color is set only on existing rounding params. With none, null is written back
    // and no border is drawn.
    val roundingParams = hierarchy.roundingParams?.apply {
        setBorderColor(color)
    }
    hierarchy.roundingParams = roundingParams
}

/**
 * Uses the same size-code table and cache choice as loadImgUrl, but the path is wrapped as a file
 * URI and there is no null check.
 */
@SuppressWarnings("MagicNumber", "ComplexMethod")
fun SimpleDraweeView.loadImgFile(filePath: String, size: Int) {
    val resize = when (size) {
        2001 -> ImageResizeOptions.avatarSize
        2002 -> ImageResizeOptions.largeSize
        2003 -> ImageResizeOptions.smallSize
        2004 -> ImageResizeOptions.tinySize
        2005 -> ImageResizeOptions.bigSize
        2006 -> ImageResizeOptions.thumbnailSize
        else -> {
            null
        }
    }

    // Avatar and tiny images go to the small image cache
    val cacheChoice = when (size) {
        2001, 2004 -> ImageRequest.CacheChoice.SMALL
        else -> ImageRequest.CacheChoice.DEFAULT
    }
    val request = ImageRequestBuilder
        .newBuilderWithSource(Uri.fromFile(File(filePath)))
        .setResizeOptions(resize)
        .setCacheChoice(cacheChoice)
        .build()

    val imageController = Fresco.newDraweeControllerBuilder().also {
        it.setOldController(controller)
        it.setImageRequest(request)
    }.build()

    setController(imageController)
}

/**
 * Alias for loadImgUrl, with the same size codes.
 */
fun SimpleDraweeView.loadImg(url: String?, size: Int) {
    loadImgUrl(url, size)
}

/**
 * The same loaders for callers that pass the view as the first argument.
 */
object FrescoUtils {
    fun loadImgUrl(view: SimpleDraweeView, url: String?, size: Int) = view.loadImgUrl(url, size)

    fun loadImgFile(view: SimpleDraweeView, filePath: String, size: Int) = view.loadImgFile(filePath, size)

    fun setBorderColor(view: SimpleDraweeView, color: Int) = view.setBorderColor(color)

    fun loadWebpResourceUri(view: SimpleDraweeView, resId: Int, frescoAnimAdapter: FrescoAnimAdapter? = null) =
        view.loadWebpResourceUri(resId, frescoAnimAdapter)
}
