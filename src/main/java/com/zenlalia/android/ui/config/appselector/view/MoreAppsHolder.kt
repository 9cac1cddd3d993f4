/*
 * Describes a "more apps" row that shows only a tappable container. bind attaches a click listener
 * wrapping this model, and unbind removes it on recycle.
 */
package com.zenlalia.android.ui.config.appselector.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class MoreAppsHolder : EpoxyModelWithHolder<MoreAppsHolder.ViewHolder>() {

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    @EpoxyAttribute
    lateinit var app: App
    @EpoxyAttribute
    lateinit var listener: () -> Unit

    override fun bind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(MoreAppsClickListener(this))
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView: View by bindView(R.id.container)
    }
}
