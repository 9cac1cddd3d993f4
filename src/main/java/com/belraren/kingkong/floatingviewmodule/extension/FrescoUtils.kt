/*
 * Adds extensions on SimpleDraweeView that load images through Fresco; for Java callers they
 * compile into a class named FrescoUtils. loadWebpUrl builds an auto-playing controller whose
 * listener wraps an animated drawable's backend in LoopBackend and attaches the caller's
 * FrescoAnimAdapter. loadImgUrl builds a plain ImageRequest from the parsed url. Both hand over
 * the view's current controller so the builder can reuse it. Assigning the new controller to the
 * view starts the load.
 */
@file:JvmName("FrescoUtils")

package com.belraren.kingkong.floatingviewmodule.extension

import android.graphics.drawable.Animatable
import android.net.Uri

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.belraren.kingkong.floatingviewmodule.widget.FrescoAnimAdapter
import com.belraren.kingkong.floatingviewmodule.widget.LoopBackend

/**
 * Loads a possibly animated WebP into this view. A null listener is accepted. A failed load calls
 * the listener's onAnimationStop with null.
 */
fun SimpleDraweeView.loadWebpUrl(
    url: String?,
    listener: FrescoAnimAdapter?,
) {
    val drawee = this
    val controllerListener: BaseControllerListener<ImageInfo> =
        object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                id: String?,
                imageInfo: ImageInfo?,
                animatable: Animatable?,
            ) {
                // Only an AnimatedDrawable2 is wrapped; a static image gives the listener no
                // animation callbacks.
                if (animatable is AnimatedDrawable2) {
                    // The non-null assertion throws if the drawable has no backend.
                    animatable.setAnimationBackend(LoopBackend(animatable.animationBackend!!))
                    animatable.setAnimationListener(listener)
                }
            }

            override fun onFailure(id: String?, throwable: Throwable?) {
                listener?.onAnimationStop(null)
            }
        }

    val draweeController =
        Fresco.newDraweeControllerBuilder().run {
            setAutoPlayAnimations(true)
            setControllerListener(controllerListener)
            // Passing the current controller lets Fresco reuse it rather than allocate a new one.
            setOldController(drawee.controller)
            setUri(url)
            build()
        }

    drawee.controller = draweeController
}

fun SimpleDraweeView.loadImgUrl(
    url: String?,
    needResize: Boolean = false,
    imgMaxSize: Int = 0,
    scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP,
) {
    val request =
        run {
            val uri = Uri.parse(url)
            val builder = ImageRequestBuilder.newBuilderWithSource(uri)
            // Nothing is set on the builder, so the request carries only the source uri.
            builder.build()
        }

    val drawController =
        Fresco.newDraweeControllerBuilder().run {
            setOldController(this@loadImgUrl.controller)
            setImageRequest(request)
            build()
        }

    // Setting the controller is what starts the request.
    controller = drawController
}
