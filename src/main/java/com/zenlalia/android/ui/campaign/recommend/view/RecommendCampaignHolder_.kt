/*
 * Completes RecommendCampaignHolder for Epoxy. Builder setters record each change through
 * onMutation, and equals and hashCode decide whether the controller sees the model as changed. The
 * bind and visibility hooks forward to optional listeners. After addTo, handlePreBind and
 * handlePostBind check that nothing changed since the add or during bind, and the id comes from id
 * or from the numbers given to stableKey.
 */
package com.zenlalia.android.ui.campaign.recommend.view

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel

open class RecommendCampaignHolder_ : RecommendCampaignHolder(), GeneratedModel<RecommendCampaignHolder.ViewHolder>,
    RecommendCampaignHolderBuilder {
  /**
   * equals and hashCode only look at whether each of these four listeners is set, not at which
   * listener it is.
   */
  private var boundListener: OnModelBoundListener<RecommendCampaignHolder_, RecommendCampaignHolder.ViewHolder>? = null
  private var unboundListener: OnModelUnboundListener<RecommendCampaignHolder_, RecommendCampaignHolder.ViewHolder>? =
      null
  private var visibilityStateChangedListener:
      OnModelVisibilityStateChangedListener<RecommendCampaignHolder_, RecommendCampaignHolder.ViewHolder>? = null
  private var visibilityChangedListener:
      OnModelVisibilityChangedListener<RecommendCampaignHolder_, RecommendCampaignHolder.ViewHolder>? = null

  /**
   * This replaces the parent unbind instead of calling it, so it clears the click itself before
   * notifying unboundListener.
   */
  override fun unbind(holder: RecommendCampaignHolder.ViewHolder): Unit {
    holder.view.setOnClickListener(null)
    if (unboundListener != null) {
      unboundListener!!.onModelUnbound(this, holder)
    }
  }

  /**
   * Listeners count only as present or absent, so swapping one for another keeps two models equal;
   * model is compared with its own equals and may be null on both sides.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RecommendCampaignHolder_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    val that = other
    if ((boundListener == null) != (that.boundListener == null)) {
      return false
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false
    }
    // The click lambda is compared the same way. index is compared too, so a new position alone
    // is a change.
    if (isListenerInitialized != that.isListenerInitialized) {
      return false
    }
    if (index != that.index) {
      return false
    }
    return if (modelOrNull != that.modelOrNull) {
      false
    } else true
  }

  /**
   * Mixes the same fields in the same order as equals, so equal models hash alike; if only index
   * differs, for example 3 versus 4, the two results differ by exactly 31.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + if (boundListener != null) 1 else 0
    result = 31 * result + if (unboundListener != null) 1 else 0
    result = 31 * result + if (visibilityStateChangedListener != null) 1 else 0
    result = 31 * result + if (visibilityChangedListener != null) 1 else 0
    result = 31 * result + (if (isListenerInitialized) 1 else 0)
    result = 31 * result + index.hashCode()
    result = 31 * result + (modelOrNull?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val result = StringBuilder()
    result.append("RecommendCampaignHolder_{")
    result.append("index=")
    result.append(index)
    result.append(", ")
    result.append("model=")
    result.append(modelOrNull)
    result.append("}")
    result.append(super.toString())
    return result.toString()
  }

  /**
   * onMutation comes first so Epoxy can flag the change if the model is already added; position is
   * stored in index, the value later sent with the click analytics.
   */
  override fun position(position: Int): RecommendCampaignHolder_ {
    onMutation()
    this.index = position
    return this
  }

  override fun createNewHolder(): RecommendCampaignHolder.ViewHolder {
    return ViewHolder()
  }

  override
  @LayoutRes
  fun getDefaultLayout(): Int {
    return R.layout.item_campaign
  }

  /**
   * Forwards to withPayloads, which hands the numbers to Epoxy's id(vararg Number), so the id is
   * derived from those numbers.
   */
  override fun stableKey(vararg numbers: Number): RecommendCampaignHolderBuilder {
    return withPayloads(*numbers)
  }

  override fun id(id: Long): RecommendCampaignHolder_ {
    super.id(id)
    return this
  }

  /**
   * After the normal add, this records the model's state for Epoxy's debug check that it is not
   * changed afterwards.
   */
  override fun addTo(controller: EpoxyController): Unit {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override
  fun handlePreBind(
    epoxyHolder: EpoxyViewHolder?,
    holder: RecommendCampaignHolder.ViewHolder,
    position: Int
  ): Unit {

    // Throws if any attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position)
  }

  override fun handlePostBind(
    holder: RecommendCampaignHolder.ViewHolder,
    position: Int
  ): Unit {

    // boundListener runs before the second check, so a change it makes is caught as well.
    if (boundListener != null) {
      boundListener!!.onModelBound(this, holder, position)
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onVisibilityStateChanged(
    visibilityState: Int,
    holder: RecommendCampaignHolder.ViewHolder
  ): Unit {

    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener!!.onVisibilityStateChanged(this, holder, visibilityState)
    }
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    holder: RecommendCampaignHolder.ViewHolder
  ): Unit {

    if (visibilityChangedListener != null) {
      visibilityChangedListener!!.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth)
    }
  }

  /**
   * Sets the lateinit click lambda that bind attaches to the view.
   */
  override fun onItemClick(listener: (RecommendUiModel) -> Unit): RecommendCampaignHolder_ {
    onMutation()
    this.listener = listener
    return this
  }

  override fun uiModel(model: RecommendUiModel): RecommendCampaignHolder_ {
    onMutation()
    this.model = model
    return this
  }

  fun withPayloads(vararg numbers: Number): RecommendCampaignHolder_ {
    super.id(*numbers)
    return this
  }
}
