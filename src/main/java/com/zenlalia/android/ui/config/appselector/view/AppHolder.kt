/*
 * Describes one app row in a list. bind fills the row's icon and name from the App and attaches a
 * click listener that wraps this model. unbind removes that listener so a recycled view keeps no
 * reference to the model.
 */
package com.zenlalia.android.ui.config.appselector.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.FrescoUtils

abstract class AppHolder : EpoxyModelWithHolder<AppHolder.ViewHolder>() {

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    @EpoxyAttribute
    lateinit var app: App
    @EpoxyAttribute
    lateinit var listener: (App) -> Unit

    /**
     * The icon source is picked in this order: local file path, then URL, then the App's drawable.
     * An App with an empty file path and a non-empty URL loads from the URL. Reading app before it
     * is set throws.
     */
    override fun bind(holder: ViewHolder) {
        if (app.iconFilePath.isNotEmpty())
            FrescoUtils.loadImgFile(holder.appIcon, app.iconFilePath, 2001)
        else if (app.iconUrl.isNotEmpty())
            FrescoUtils.loadImgUrl(holder.appIcon, app.iconUrl, 2001)
        else
            holder.appIcon.setImageDrawable(app.drawable)
        holder.appName.text = app.appName
        holder.containerView.setOnClickListener(AppHolderClickListener(this))
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val appIcon: SimpleDraweeView by bindView(R.id.app_icon)
        val appName: TextView by bindView(R.id.app_name)
        val containerView: View by bindView(R.id.container)
    }
}
