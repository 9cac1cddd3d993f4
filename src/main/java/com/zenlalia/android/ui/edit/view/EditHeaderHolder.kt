/*
 * Epoxy header model: bind loads the avatar and sends taps on the avatar or the pencil icon to one
 * listener, and unbind clears both handlers so a recycled view stops calling this model's lambda.
 */
package com.zenlalia.android.ui.edit.view

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImgUrl

abstract class EditHeaderHolder : EpoxyModelWithHolder<EditHeaderHolder.ViewHolder>() {
    @EpoxyAttribute
    lateinit var imageUrl: String
    lateinit var listener: () -> Unit

    override fun bind(holder: ViewHolder) = with(holder) {
        userAvatar.loadImgUrl(imageUrl, 2006)
        userAvatar.setOnClickListener { listener() }
        editPencil.setOnClickListener { listener() }
    }

    override fun unbind(holder: ViewHolder) {
        holder.userAvatar.setOnClickListener(null)
        holder.editPencil.setOnClickListener(null)
    }


    class ViewHolder : KotlinEpoxyHolder() {
        val userAvatar: SimpleDraweeView by bind(R.id.user_avatar_3)
        val editPencil: ImageView by bind(R.id.edit_pencil_2)
    }
}
