/*
 * Extends StarUserHolder with chainable setters, optional bind, unbind and visibility hooks, and
 * the equality used to tell models apart. Each setter calls onMutation before writing, so a change
 * made after the model is added to a controller is detected. Adding to a controller sets up
 * validation, and before and after each bind the model checks that its state has not changed since
 * it was added. equals, hashCode and toString must agree on the fields they cover.
 */
package com.zenlalia.android.ui.discover.view

import androidx.annotation.LayoutRes
import androidx.annotation.Px
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import kotlin.Unit

open class StarUserHolder_ : StarUserHolder(), GeneratedModel<StarUserHolder.ViewHolder>,
    StarUserHolderBuilder {
  /**
   * Optional hooks; equals and hashCode look only at whether each one is set, not at which
   * listener it is.
   */
  private var onModelBoundListener_epoxyGeneratedModel:
      OnModelBoundListener<StarUserHolder_, StarUserHolder.ViewHolder>? =
      null

  private var onModelUnboundListener_epoxyGeneratedModel:
      OnModelUnboundListener<StarUserHolder_, StarUserHolder.ViewHolder>? =
      null

  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel:
      OnModelVisibilityStateChangedListener<StarUserHolder_, StarUserHolder.ViewHolder>? =
      null

  private var onModelVisibilityChangedListener_epoxyGeneratedModel:
      OnModelVisibilityChangedListener<StarUserHolder_, StarUserHolder.ViewHolder>? =
      null

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.item_star_user

  override fun createNewHolder(): StarUserHolder.ViewHolder = StarUserHolder.ViewHolder()

  /**
   * Adds the model to the controller, then sets up the validation that handlePreBind and
   * handlePostBind perform.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: StarUserHolder.ViewHolder, position: Int) {
    // Fails if a setter ran after the model was added and before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: StarUserHolder.ViewHolder, position: Int) {
    // The bound hook runs before the post-bind check, so a hook that changes the model is also
    // caught.
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  public override fun unbind(holder: StarUserHolder.ViewHolder) {
    // The parent's unbind clears the avatar click handler first, so the unbound hook sees a holder
    // that is already cleared.
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  /**
   * Visibility events are forwarded only when the matching hook is set.
   */
  override fun onVisibilityStateChanged(visibilityState: Int, holder: StarUserHolder.ViewHolder) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this,
        holder, visibilityState)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    @Px visibleHeight: Int,
    @Px visibleWidth: Int,
    holder: StarUserHolder.ViewHolder
  ) {
    onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, holder,
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
  }

  /**
   * Index is part of equals and hashCode, so two models that differ only in index compare as
   * different.
   */
  fun index(index: Int): StarUserHolder_ {
    onMutation()
    super.index = index
    return this
  }

  /**
   * Replaces the click listener; equals sees only whether one is set, so swapping listeners does
   * not make two models unequal.
   */
  public fun listener(listener: (SimpleUserData) -> Unit): StarUserHolder_ {
    onMutation()
    super.listener = listener
    return this
  }

  /**
   * The user data is compared through SimpleUserData's equals, so a changed field makes the model
   * unequal.
   */
  public fun simpleUserData(simpleUserData: SimpleUserData): StarUserHolder_ {
    onMutation()
    super.simpleUserData = simpleUserData
    return this
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is StarUserHolder_) {
      return false
    }
    // The parent's equals is checked first for the state it holds, before the fields compared
    // here.
    if (!super.equals(other)) {
      return false
    }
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
    if ((listener == null) != (other.listener == null)) {
      return false
    }
    if (simpleUserData != other.simpleUserData) {
      return false
    }
    if (index != other.index) {
      return false
    }
    return true
  }

  /**
   * This must stay consistent with equals. Each listener adds 1 if set and 0 if not, and index is
   * hashed last. For example, a set listener and simpleUserData hash h give 31*r+1, then
   * 31*(31*r+1)+h.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result +
        (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result +
        (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (listener != null) 1 else 0)
    // simpleUserData must be set before hashing, or reading the lateinit value throws.
    result = 31 * result + simpleUserData.hashCode()
    result = 31 * result + index.hashCode()
    return result
  }

  /**
   * Index appears here as it does in equals.
   */
  public override fun toString(): String {
    return "StarUserHolder_{" +
        "index=" + index +
        ", simpleUserData=" + simpleUserData +
        "}" +
        super.toString()
  }

  /**
   * These id overrides return this class, so the setters can still be chained after id.
   */
  public override fun id(id: Long): StarUserHolder_ {
    super.id(id)
    return this
  }

  public override fun id(key1: CharSequence?): StarUserHolder_ {
    super.id(key1)
    return this
  }
}
