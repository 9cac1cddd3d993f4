/*
 * Concrete Epoxy model for HotCampaignHolder. It supplies the view holder and layout, and it
 * offers builder-style setters for the id, the data and the click listener. It also runs Epoxy's
 * checks that the model is not changed after being added to a controller. Each data setter first
 * calls onMutation, Epoxy's hook for changes to model state. Equality and hashing cover the model
 * data but only whether each listener is set, not which one, so a new lambda alone does not count
 * as a change.
 */
package com.zenlalia.android.ui.campaign.hot.view

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.IdUtils
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.ui.campaign.hot.data.HotUiModel

open class HotCampaignHolder_ : HotCampaignHolder(), GeneratedModel<HotCampaignHolder.ViewHolder>,
    HotCampaignHolderBuilder {

  /**
   * Each of these callbacks is called by its matching override below, and only when it is
   * non-null.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<HotCampaignHolder_, HotCampaignHolder.ViewHolder>? =
      null

  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<HotCampaignHolder_,
      HotCampaignHolder.ViewHolder>? = null

  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel:
      OnModelVisibilityStateChangedListener<HotCampaignHolder_, HotCampaignHolder.ViewHolder>? =
      null

  private var onModelVisibilityChangedListener_epoxyGeneratedModel:
      OnModelVisibilityChangedListener<HotCampaignHolder_, HotCampaignHolder.ViewHolder>? = null

  override fun createNewHolder(): HotCampaignHolder.ViewHolder {
    return HotCampaignHolder.ViewHolder()
  }

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.item_campaign_hot

  override fun handlePreBind(
    holder: EpoxyViewHolder,
    viewHolder: HotCampaignHolder.ViewHolder,
    position: Int
  ) {
    // Runs before bind and fails with this message if the model's state differs from its state
    // when it was added at this position.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: HotCampaignHolder.ViewHolder, position: Int) {
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    // The bound listener runs before the check, so a change it makes to the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onVisibilityStateChanged(
    visibilityState: Int,
    holder: HotCampaignHolder.ViewHolder
  ) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this,
        holder, visibilityState)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    holder: HotCampaignHolder.ViewHolder
  ) {
    onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
        visibleHeight, visibleWidth)
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun unbind(holder: HotCampaignHolder.ViewHolder) {
    super.unbind(holder)
    // The base unbind clears the row's click handler before the unbound listener is told.
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HotCampaignHolder_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    // Listeners are compared only by presence, so two models with different non-null callbacks
    // still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
        (other.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) !=
        (other.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false
    }
    // The click lambda is compared the same way, so a fresh lambda on each rebuild does not mark
    // the row changed.
    if (isListenerInitialized() != other.isListenerInitialized()) {
      return false
    }
    if (isModelInitialized() != other.isModelInitialized()) {
      return false
    }
    // model is read only once it is known to be set, because reading an unset lateinit throws; two
    // models that both leave it unset are equal.
    if (isModelInitialized()) {
      if (model != other.model) {
        return false
      }
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Mirrors equals: each listener adds only 1 or 0. With only the click listener and the model
    // set, the five flags contribute 0, 0, 0, 0, 1 before the model's hash is mixed in.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (isListenerInitialized()) 1 else 0)
    result = 31 * result + (if (isModelInitialized()) model.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    return "HotCampaignHolder_{" +
        "model=" + (if (isModelInitialized()) model else null) +
        "}" + super.toString()
  }

  override fun stableKey(key: CharSequence?): HotCampaignHolderBuilder {
    // The key is hashed to a 64-bit id, so the controller's "0" and "1" become distinct long ids,
    // and equal keys give equal ids.
    setId(key)
    return this
  }

  override fun id(id: Long): HotCampaignHolder_ {
    super.id(id)
    return this
  }

  override fun onItemClick(listener: (HotUiModel) -> Unit): HotCampaignHolder_ {
    // onMutation comes before the write so that Epoxy can refuse a change to a model it has
    // already added.
    onMutation()
    this.listener = listener
    return this
  }

  override fun uiModel(model: HotUiModel): HotCampaignHolder_ {
    onMutation()
    this.model = model
    return this
  }

  fun setId(key: CharSequence?): HotCampaignHolder_ {
    id(IdUtils.hashString64Bit(key))
    return this
  }
}
