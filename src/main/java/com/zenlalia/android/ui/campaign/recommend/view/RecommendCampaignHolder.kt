/*
 * Epoxy model for one recommended campaign card. bind loads the cover image and picks an ended or
 * running look by comparing endTime with the current clock. It also wires a click that calls
 * listener and logs the click with index, and unbind removes that click. The generated subclass
 * fills model, listener and index.
 */
package com.zenlalia.android.ui.campaign.recommend.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel
import com.zenlalia.android.utils.TimeFormatUtils
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImgUrl

abstract class RecommendCampaignHolder : EpoxyModelWithHolder<RecommendCampaignHolder.ViewHolder>() {
  @EpoxyAttribute
  lateinit var model: RecommendUiModel

  /**
   * This is not an Epoxy attribute, and it is lateinit, so a click that happens before onItemClick
   * has set it throws.
   */
  lateinit var listener: (RecommendUiModel) -> Unit

  var index: Int = 0

  // Lets the generated subclass read the lateinit state, which Kotlin only allows in the declaring class
  internal val isListenerInitialized: Boolean
    get() = this::listener.isInitialized

  /**
   * Returns null instead of throwing when model was never set, for use in equals, hashCode and
   * toString.
   */
  internal val modelOrNull: RecommendUiModel?
    get() = if (this::model.isInitialized) model else null

  override fun bind(holder: ViewHolder) {
    holder.cover.loadImgUrl(model.imageUrl, 2000)
    // This is true once endTime has passed, false while it is still ahead, and null when endTime
    // is absent, in which case neither branch below touches the title, time or background.
    val isFinalCampaign = model.endTime?.let { it < System.currentTimeMillis() }
    if (isFinalCampaign == true) {
      holder.eventTitle.text = holder.view.context.getText(R.string.campaign_bar_consumed)
      holder.eventTime.visibility = View.GONE
      holder.timeLayout.setBackgroundColor(ContextCompat.getColor(holder.timeLayout.context, R.color.colorAccentGray))
    } else if (isFinalCampaign == false) {
      holder.eventTitle.text = holder.view.context.getText(R.string.campaign_bar_joined)
      holder.eventTime.visibility = View.VISIBLE
      // endTime is non-null in this branch, so the 0L fallback is not reached.
      holder.eventTime.text = TimeFormatUtils.formatCountDown(holder.view.context, model.endTime
        ?: 0L)
      holder.timeLayout.setBackgroundColor(ContextCompat.getColor(holder.timeLayout.context, R.color.colorAccentOrange))
    }


    holder.view.setOnClickListener {
      listener.invoke(model)
      trackClick()
    }
  }

  class ViewHolder : KotlinEpoxyHolder() {

    val cover by bindView<SimpleDraweeView>(R.id.simpleDraweeView)

    val eventTitle: TextView by bindView<TextView>(R.id.eventTitle)
    val eventTime: TextView by bindView<TextView>(R.id.eventTime)
    val timeLayout by bindView<ConstraintLayout>(R.id.timeLayout)
  }


  /**
   * Clearing the click keeps a recycled view from calling a listener tied to the previous model.
   */
  override fun unbind(holder: ViewHolder) {
    holder.view.setOnClickListener(null)
  }

  internal fun trackClick() {
    Analytics.trackEventSuggestClick(index)
  }
}
