/*
 * Concrete Epoxy model for the header. Each setter calls onMutation before writing and returns the
 * model for chaining. addTo captures the state for debug checks, which the pre- and post-bind
 * hooks then verify. equals and hashCode cover the URL and whether each listener is set, so
 * diffing rebinds on a new URL but not on a new lambda. Optional callbacks fire from the bind,
 * unbind and visibility hooks when set.
 */
package com.zenlalia.android.ui.edit.view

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

open class EditHeaderHolder_ : EditHeaderHolder(), GeneratedModel<EditHeaderHolder.ViewHolder>, EditHeaderHolderBuilder {
  /**
   * Optional Epoxy lifecycle callbacks; each fires only when non-null, and equality sees only
   * whether it is set.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<EditHeaderHolder_, EditHeaderHolder.ViewHolder>? = null
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<EditHeaderHolder_, EditHeaderHolder.ViewHolder>? = null
  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<EditHeaderHolder_, EditHeaderHolder.ViewHolder>? = null
  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<EditHeaderHolder_, EditHeaderHolder.ViewHolder>? = null

  /**
   * Writes imageUrl; onMutation comes first so Epoxy can flag a change made after the model was
   * added.
   */
  override fun setText(imageUrl: String) : EditHeaderHolder_ {
    onMutation()
    this.imageUrl = imageUrl
    return this
  }
  @LayoutRes
  override fun getDefaultLayout() = R.layout.view_holder_edit_header
  override fun createNewHolder() = ViewHolder()
  override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EditHeaderHolder.ViewHolder, position: Int) {
    // Compares the current hash with the one captured in addTo, catching setter calls made after
    // adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }
  override fun handlePostBind(holder: EditHeaderHolder.ViewHolder, position: Int) {
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    // Checked after the bound callback, so a callback that mutates the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, holder: EditHeaderHolder.ViewHolder) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, holder, visibilityState)
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int,
      visibleWidth: Int, holder: EditHeaderHolder.ViewHolder) {
    onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
  }

  /**
   * Overrides the base unbind without calling it, so clearing both listeners is repeated here.
   */
  override fun unbind(holder: EditHeaderHolder.ViewHolder) {
    holder.userAvatar.setOnClickListener(null)
    holder.editPencil.setOnClickListener(null)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is EditHeaderHolder_) {
      return false
    }

    if (!super.equals(other)) {
      return false
    }
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false
    }
    if (imageUrl != other.imageUrl) {
      return false
    }
    if ((listener == null) != (other.listener == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Each flag adds 0 or 1 before the next multiply by 31. A base hash h with no callbacks set
    // gives 31⁴·h = 923521·h, wrapping on overflow, before the URL is mixed in.
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + (if (listener == null) 0 else 1)
    return result
  }

  override fun toString(): String {
    return "EditHeaderHolder_{" +
        "imageUrl=" + imageUrl +
        "}" +
        super.toString()
  }

  /**
   * Turns text into a 64-bit id by hashing, so the same string always yields the same id.
   */
  fun idFromSequence(sequence: CharSequence?) : EditHeaderHolder_ {
    id(IdUtils.hashString64Bit(sequence))
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * Uses the text only to derive the id; nothing is stored.
   */
  override fun setSubtitle(text: CharSequence?) : EditHeaderHolderBuilder {
    return idFromSequence(text)
  }

  override fun id(id: Long) : EditHeaderHolder_ {
    super.id(id)
    return this
  }

  /**
   * Sets the single listener used for both avatar and pencil taps.
   */
  override fun setOnAction(listener: () -> kotlin.Unit) : EditHeaderHolder_ {
    onMutation()
    this.listener = listener
    return this
  }
}
