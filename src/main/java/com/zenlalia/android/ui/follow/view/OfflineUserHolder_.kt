/*
 * Epoxy model for one offline user's row in the follow list. It uses the follow_list_offline_user
 * layout, holds the click callback and OfflineUserData set through chainable setters, and passes
 * bind, unbind and visibility events on to optional listeners. Equality and hashing cover the
 * inherited state, whether each listener is present, and the user data, so Epoxy's diffing rebinds
 * a row when its data changes. The pre-bind and post-bind checks require every setter to run
 * before addTo, and none while a bind is in progress.
 */
package com.zenlalia.android.ui.follow.view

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
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.follow.view.model.OfflineUserData

class OfflineUserHolder_ : OfflineUserHolder(), GeneratedModel<OfflineUserHolder.ViewHolder>, OfflineUserHolderBuilder {
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? = null

  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? = null

  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? = null

  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? = null

  @LayoutRes
  override fun getDefaultLayout(): Int {
    return R.layout.follow_list_offline_user
  }

  override fun handlePreBind(
    holder: EpoxyViewHolder,
    viewHolder: OfflineUserHolder.ViewHolder,
    position: Int
  ) {
    // Fails with this message if the model's state differs from what it was when the model was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: OfflineUserHolder.ViewHolder, position: Int) {
    val onModelBoundListener: OnModelBoundListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? = onModelBoundListener_epoxyGeneratedModel
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model also trips that check.
    onModelBoundListener?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun unbind(holder: OfflineUserHolder.ViewHolder) {
    // Clears the row's click handler so that a recycled view cannot fire the callback of the model
    // it showed before.
    holder.itemView.setOnClickListener(null)
    val onModelUnboundListener: OnModelUnboundListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? = onModelUnboundListener_epoxyGeneratedModel
    onModelUnboundListener?.onModelUnbound(this, holder)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, holder:
      OfflineUserHolder.ViewHolder) {
    val onModelVisibilityStateChangedListener:
        OnModelVisibilityStateChangedListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>?
        = onModelVisibilityStateChangedListener_epoxyGeneratedModel
    onModelVisibilityStateChangedListener?.onVisibilityStateChanged(this, holder, visibilityState)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    extraVisibleHeight: Int,
    extraVisibleWidth: Int,
    holder: OfflineUserHolder.ViewHolder
  ) {
    val onModelVisibilityChangedListener:
        OnModelVisibilityChangedListener<OfflineUserHolder_, OfflineUserHolder.ViewHolder>? =
        onModelVisibilityChangedListener_epoxyGeneratedModel
    onModelVisibilityChangedListener?.onVisibilityChanged(this, holder, percentVisibleHeight,
        percentVisibleWidth, extraVisibleHeight, extraVisibleWidth)
  }

  fun setClickListener(l: Function1<SimpleUserData, Unit>):
      OfflineUserHolder_ {
    // onMutation runs before the assignment, so when Epoxy rejects a change to a model already
    // added, the field keeps its old value.
    onMutation()
    this.listener = l
    return this
  }

  fun setOfflineUserData(data: OfflineUserData):
      OfflineUserHolder_ {
    onMutation()
    this.offlineUserData = data
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Records the model's state at the moment it is added; the checks in handlePreBind and
    // handlePostBind compare against this.
    addWithDebugValidation(controller)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfflineUserHolder_) return false
    if (!super.equals(other)) return false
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
    // Only whether a click callback exists is compared, not which one. A lambda created anew on
    // each model build would otherwise make every rebuilt row unequal and force a rebind.
    if (hasListener() != other.hasListener()) {
      return false
    }
    // OfflineUserData is a data class, so two rows with the same five field values count as equal.
    if (offlineUserData != other.offlineUserData) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Each listener adds 1 or 0, matching the presence-only comparison in equals. For example,
    // with only the bound listener set, this step adds 1 and the next three add 0.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1
        else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1
        else 0)
    result = 31 * result + (if (hasListener()) 1 else 0)
    // A missing user data value hashes as 0 instead of throwing.
    result = 31 * result + (offlineUserData?.hashCode() ?: 0)
    return result
  }

  /**
   * Reading listener before it has been assigned throws UninitializedPropertyAccessException,
   * which is treated here as no callback. This keeps equals, hashCode and the mutation checks from
   * failing on a model whose click callback was never set.
   */
  private fun hasListener(): Boolean = try {
    listener != null
  } catch (e: UninitializedPropertyAccessException) {
    false
  }

  override fun toString(): String {
    return "OfflineUserHolder_{" +
        "offlineUserData=" + offlineUserData +
        "}" +
        super.toString()
  }

  override fun createNewHolder(): OfflineUserHolder.ViewHolder {
    return OfflineUserHolder.ViewHolder()
  }

  override fun id(id: Long): OfflineUserHolder_ {
    super.id(id)
    return this
  }

  override fun id(key: CharSequence?): OfflineUserHolder_ {
    // Hashes the key to a 64-bit value and reuses the Long overload, so the same key always gives
    // the same row id.
    id(IdUtils.hashString64Bit(key))
    return this
  }
}
