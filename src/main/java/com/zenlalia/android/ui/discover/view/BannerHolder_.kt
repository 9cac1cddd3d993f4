/*
 * Adds to BannerHolder what Epoxy needs to place it in a controller. It provides chainable setters
 * that go through onMutation, checks around binding that the model's state did not change, four
 * optional bound, unbound and visibility callbacks, and equality over bannerData, index and
 * whether each listener is set. Setters are meant to run before addTo. After that the model is
 * diffed by equals and hashCode, and handlePreBind and handlePostBind verify it stayed the same
 * while added and while bound.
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
import com.zenlalia.android.ui.discover.view.model.BannerData

open class BannerHolder_ : BannerHolder(), GeneratedModel<BannerHolder.ViewHolder>, BannerHolderBuilder {
  /**
   * Each of the four callback fields is optional; the hooks below call it only when it is
   * non-null.
   */
  private var onModelBound_OnModelBoundListener: OnModelBoundListener<BannerHolder_, BannerHolder.ViewHolder>? = null

  private var onModelUnbound_OnModelUnboundListener: OnModelUnboundListener<BannerHolder_, BannerHolder.ViewHolder>? = null

  private var onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<BannerHolder_, BannerHolder.ViewHolder>? = null

  private var onModelVisibilityChanged_OnModelVisibilityChangedListener: OnModelVisibilityChangedListener<BannerHolder_, BannerHolder.ViewHolder>? = null

  /**
   * addWithDebugValidation lets Epoxy record the model's hash code at add time when debug
   * validation is on, so the validate calls below can detect later changes.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * Overridden only to return BannerHolder_, so id can be chained with the other setters.
   */
  override fun id(id: Long): BannerHolder_ {
    super.id(id)
    return this
  }

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.item_discover_banner

  override fun handlePreBind(`object`: EpoxyViewHolder, holder: BannerHolder.ViewHolder,
      position: Int) {
    // Runs before bind and fails if the model's state differs from when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: BannerHolder.ViewHolder, position: Int) {
    val van = onModelBound_OnModelBoundListener
    if (van != null) {
      van.onModelBound(this, holder, position)
    }

    // Runs after bind and the bound callback, so a change made to the model by either is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun unbind(holder: BannerHolder.ViewHolder) {
    // super.unbind clears the banner's click handler first, so the unbound callback sees the
    // holder already detached.
    super.unbind(holder)

    val vfn = onModelUnbound_OnModelUnboundListener
    if (vfn != null) {
      vfn.onModelUnbound(this, holder)
    }
  }

  override fun onVisibilityStateChanged(visibilityState: Int, holder: BannerHolder.ViewHolder) {
    val vscn = onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener
    if (vscn != null) {
      vscn.onVisibilityStateChanged(this, holder, visibilityState)
    }
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float,
      visibleHeight: Int, visibleWidth: Int, holder: BannerHolder.ViewHolder) {
    val vcn = onModelVisibilityChanged_OnModelVisibilityChangedListener
    if (vcn != null) {
      vcn.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
  }

  /**
   * Each call returns a fresh holder whose views are looked up lazily by bindView in the layout
   * from getDefaultLayout.
   */
  override fun createNewHolder(): BannerHolder.ViewHolder {
    return BannerHolder.ViewHolder()
  }

  /**
   * Listeners are compared only by whether they are set, since two lambdas cannot be compared by
   * their content. index is compared too, so models that differ only in index are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BannerHolder_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if ((onModelBound_OnModelBoundListener == null) != (other.onModelBound_OnModelBoundListener == null)) {
      return false
    }
    if ((onModelUnbound_OnModelUnboundListener == null) != (other.onModelUnbound_OnModelUnboundListener == null)) {
      return false
    }
    if ((onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener == null) != (other.onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener == null)) {
      return false
    }
    if ((onModelVisibilityChanged_OnModelVisibilityChangedListener == null) != (other.onModelVisibilityChanged_OnModelVisibilityChangedListener == null)) {
      return false
    }
    if ((listener == null) != (other.listener == null)) {
      return false
    }
    if (bannerData != other.bannerData) {
      return false
    }
    if (index != other.index) {
      return false
    }
    return true
  }

  /**
   * This must match equals: each listener adds 1 if set and 0 if not, and then
   * bannerData.hashCode() and index are added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + if (onModelBound_OnModelBoundListener != null) 1 else 0
    result = 31 * result + if (onModelUnbound_OnModelUnboundListener != null) 1 else 0
    result = 31 * result + if (onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener != null) 1 else 0
    result = 31 * result + if (onModelVisibilityChanged_OnModelVisibilityChangedListener != null) 1 else 0
    result = 31 * result + if (listener != null) 1 else 0
    result = 31 * result + bannerData.hashCode()
    result = 31 * result + index.hashCode()
    return result
  }

  /**
   * index appears here as it does in equals and hashCode.
   */
  override fun toString(): String {
    return "BannerHolder_{" +
        "index=" + index +
        ", bannerData=" + bannerData +
        "}" + super.toString()
  }

  fun index(index: Int): BannerHolder_ {
    // onMutation comes before the write so Epoxy can reject a change to a model that is already
    // added.
    onMutation()
    this.index = index
    return this
  }

  fun listener(listener: (BannerData) -> Unit): BannerHolder_ {
    onMutation()
    this.listener = listener
    return this
  }

  fun bannerData(bannerData: BannerData): BannerHolder_ {
    onMutation()
    this.bannerData = bannerData
    return this
  }

  /**
   * Turns a string key into a 64-bit id with Epoxy's hash, so two models given the same string get
   * the same id.
   */
  fun stringId(id: CharSequence?): BannerHolder_ {
    id(IdUtils.hashString64Bit(id))
    return this
  }
}
