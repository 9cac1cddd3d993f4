/*
 * Supplies the network-state row model that Epoxy instantiates, fixing its layout and holder type
 * and calling onMutation in each setter so an added model cannot change silently. State recorded
 * at addTo is checked again before and after bind, with the optional bound listener invoked before
 * the last check. The unbound and visibility listeners are called from their hooks only when set.
 * equals and hashCode depend on the network state plus whether each listener slot is filled, so
 * Epoxy rebinds this row when the state object differs.
 */
package com.zenlalia.android.ui.discover.view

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
import com.zenlalia.android.repository.paging.NetworkState

class NetworkStateHolder_ : NetworkStateHolder(), GeneratedModel<NetworkStateHolder.ViewHolder>,
    NetworkStateHolderBuilder {
  /**
   * Listener slots read by the hooks below; for equality only whether each is set matters.
   */
  private var onBoundListener_epoxyGeneratedModel: OnModelBoundListener<NetworkStateHolder_, NetworkStateHolder.ViewHolder>? = null

  private var onUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<NetworkStateHolder_, NetworkStateHolder.ViewHolder>? = null

  private var onVisibilityStateChangedListener_epoxyGeneratedModel:
      OnModelVisibilityStateChangedListener<NetworkStateHolder_, NetworkStateHolder.ViewHolder>? =
      null

  private var onVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<NetworkStateHolder_, NetworkStateHolder.ViewHolder>? = null

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.view_network_state_item_epoxy

  override fun createNewHolder(): NetworkStateHolder.ViewHolder = NetworkStateHolder.ViewHolder()

  /**
   * Converts the key to a 64-bit hash and delegates to id(Long), giving the same id for the same
   * key.
   */
  override fun id(key: CharSequence?): NetworkStateHolder_ {
    id(IdUtils.hashString64Bit(key))
    return this
  }

  override fun id(id: Long): NetworkStateHolder_ {
    super.id(id)
    return this
  }

  /**
   * Registration happens first, then debug validation captures the state compared in the two bind
   * checks.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  //region handlers
  override fun handlePreBind(eih: EpoxyViewHolder, viewHolder: NetworkStateHolder.ViewHolder,
      position: Int) {
    // Fails when the model was altered between addTo and this bind; the position identifies the
    // row in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
            position)
  }

  override fun handlePostBind(boundObject: NetworkStateHolder.ViewHolder, position: Int) {
    if (onBoundListener_epoxyGeneratedModel != null) {
       // Runs the bound listener before the final check, so mutations made by that listener are
       // reported as happening during bind.
       onBoundListener_epoxyGeneratedModel!!.onModelBound(this, boundObject, position)
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: NetworkStateHolder.ViewHolder) {
     if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, view, visibilityState)
    }
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float,
      visibleHeight: Int, visibleWidth: Int, view: NetworkStateHolder.ViewHolder) {
     if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
        // Forwarded only when a listener is set; otherwise the measurement is dropped.
        onVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
  }

  //endregion
  override fun unbind(holder: NetworkStateHolder.ViewHolder) {
    // Replaces the base unbind rather than calling it, so the retry click listener is cleared here
    // before the unbound listener is told.
    holder.retryButton.setOnClickListener(null)
    onUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun setRetryCallback(retryCallback: () -> Unit): NetworkStateHolder_ {
    onMutation()
    this.retryCallback = retryCallback
    return this
  }

  override fun setNetworkState(networkState: NetworkState): NetworkStateHolder_ {
    onMutation()
    this.networkState = networkState
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkStateHolder_) return false
    if (!super.equals(other)) return false
    if ((onBoundListener_epoxyGeneratedModel == null) != (other.onBoundListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) !=
        (other.onUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
        (other.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) !=
        (other.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false
    }
    // The callback's identity never enters equality: two models with different retry lambdas but
    // the same state compare equal.
    if ((retryCallback == null) != (other.retryCallback == null)) {
      return false
    }
    // NetworkState is compared with its own equals, so whether a new but equal state counts as a
    // change depends on that class.
    if (networkState != other.networkState) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (retryCallback != null) 1 else 0)
    result = 31 * result + (networkState.hashCode())
    return result
  }

  override fun toString(): String {
    // Only networkState appears, followed by the base model's own string.
    return "NetworkStateHolder_{" +
        "networkState=" + networkState +
        "}" + super.toString()
  }
}
