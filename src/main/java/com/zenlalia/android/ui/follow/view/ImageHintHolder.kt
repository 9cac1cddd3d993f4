/*
 * An Epoxy row showing an image and a hint text from two resource ids held as Epoxy attributes, so
 * they take part in diffing. Both default to 0, meaning unset; bind shows the container only when
 * both are non-zero and otherwise logs an error and hides it. imageRes and hintRes read and write
 * the private fields, with their setters given custom JVM names.
 */
package com.zenlalia.android.ui.follow.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import timber.log.Timber

abstract class ImageHintHolder : EpoxyModelWithHolder<ImageHintHolder.ViewHolder>() {
    @EpoxyAttribute
    @DrawableRes
    private var drawableRes: Int = 0

    @EpoxyAttribute
    @StringRes
    private var stringRes: Int = 0


    override fun bind(holder: ViewHolder) {
        // Either id left at 0 hides the row, e.g. imageRes set with hintRes 0 still gives GONE.
        if (drawableRes != 0 && stringRes != 0) {
            holder.container?.visibility = View.VISIBLE
            holder.image?.setImageResource(drawableRes)
            holder.hint?.setText(stringRes)
        } else {
            Timber.e("not setter for imageRes or hintRes")
            // GONE, not INVISIBLE, so the hidden row takes no space.
            holder.container?.visibility = View.GONE
        }
    }

    @set:JvmName("assignImageRes")
    var imageRes: Int
        get() = this.drawableRes
        set(value) {
            this.drawableRes = value
        }

    @set:JvmName("assignHintRes")
    var hintRes: Int
        get() = this.stringRes
        set(value) {
            this.stringRes = value
        }

    /**
     * Each view may be null, which the safe calls in bind tolerate by skipping it.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val container by bindOptionalView<View>(R.id.follow_list_image_hint_container)
        val image by bindOptionalView<ImageView>(R.id.follow_list_image_hint_image)
        val hint by bindOptionalView<TextView>(R.id.follow_list_image_hint)
    }
}
