/*
 * Defines the Epoxy row for one campaign. bind writes the model's title and desc into the two text
 * views, loads its image, and sets a click handler that records an analytics event before calling
 * the listener; unbind clears that handler. The generated subclass sets model and listener, and it
 * uses the initialization checks in equals and hashCode.
 */
package com.zenlalia.android.ui.campaign.hot.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.ui.campaign.hot.data.HotUiModel
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImgUrl
import com.facebook.drawee.view.SimpleDraweeView
import android.widget.TextView

abstract class HotCampaignHolder : EpoxyModelWithHolder<HotCampaignHolder.ViewHolder>() {

  @EpoxyAttribute
  lateinit var model: HotUiModel

  lateinit var listener: ((HotUiModel) -> Unit)

  // Lets the generated subclass check whether the lateinit properties are set
  internal fun isListenerInitialized() = this::listener.isInitialized

  internal fun isModelInitialized() = this::model.isInitialized

  internal fun trackClick() {
    // A null title is tracked as an empty string.
    Analytics.trackEventHotCampaignClick(model.title ?: "")
  }

  override fun unbind(holder: ViewHolder) {
    holder.itemView.setOnClickListener(null)
  }

  override fun bind(holder: ViewHolder) {
    with(holder) {
      title.text = model.title
      expireTime.text = model.desc

      eventImage.loadImgUrl(model.imageUrl, 2000)
    }

    holder.itemView.setOnClickListener {
      trackClick()
      listener(model)
    }
  }

  class ViewHolder : KotlinEpoxyHolder() {
    val title: TextView by bindView(R.id.tvTitle)
    val expireTime: TextView by bindView(R.id.tvExpireTime)
    val eventImage: SimpleDraweeView by bindView(R.id.sdvImage)
  }
}
