/*
 * Runs a loaded animation with the given duration and, through ShowHideAnimationListener, applies
 * the target visibility when it ends. Returns the view's visible global rect, or null when nothing
 * is visible. Gives each non-null view in an array a click listener that calls the same action.
 */
@file:JvmName("ViewExtensionKt")

package com.zenlalia.android.utils.extension

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

fun View.runAnimation(context: Context?, @AnimRes animRes: Int, duration: Long, visibility: Int) {
    // Without a context nothing runs. The listener is attached before starting, so the end
    // callback always sees it.
    context ?: return
    val anim = AnimationUtils.loadAnimation(context, animRes)?.apply {
        this.duration = duration
    }
    anim?.setAnimationListener(ShowHideAnimationListener(this, visibility))
    startAnimation(anim)
}

fun View.getGlobalRect(): Rect? {
    val r = Rect()
    return if (getGlobalVisibleRect(r)) {
        r
    } else {
        null
    }
}

fun setClickListeners(views: Array<out View?>, action: () -> Unit) {
    views.forEach { view -> view?.setOnClickListener { action() } }
}

fun setOnClickListeners(views: Array<out View?>, action: () -> Unit) {
    setClickListeners(views, action)
}
