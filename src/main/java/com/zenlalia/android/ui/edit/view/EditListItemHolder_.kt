/*
 * Concrete Epoxy model for an edit-list row. The setters for the item, title resource and editable
 * flag each call onMutation and return the model for chaining. addTo captures its state so the
 * bind hooks can detect changes made after adding or during bind. equals and hashCode cover item,
 * titleRes, editable and whether each listener is set, so a row rebinds when a displayed value
 * changes but not when only its lambda is replaced.
 */
package com.zenlalia.android.ui.edit.view

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.IdUtils
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.ui.edit.data.EditItem

open class EditListItemHolder_ : EditListItemHolder(), GeneratedModel<EditListItemHolder.ViewHolder>, EditListItemHolderBuilder {
  /**
   * Optional Epoxy lifecycle callbacks, each invoked only if non-null and compared only by
   * presence.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<EditListItemHolder_, EditListItemHolder.ViewHolder>? = null
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<EditListItemHolder_, EditListItemHolder.ViewHolder>? = null
  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<EditListItemHolder_, EditListItemHolder.ViewHolder>? = null
  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<EditListItemHolder_, EditListItemHolder.ViewHolder>? = null

  /**
   * Sets editable, which controls both the indicator and whether taps reach the listener.
   */
  override fun setEnabled(editable: Boolean) : EditListItemHolder_ {
    onMutation()
    super.editable = editable
    return this
  }
  /**
   * Stores the item whose subtype picks the displayed value in bind.
   */
  override fun setItem(item: EditItem) : EditListItemHolder_ {
    onMutation()
    this.item = item
    return this
  }
  /**
   * Takes a string resource id, which bind passes straight to TextView.setText.
   */
  override fun setTitleRes(@StringRes titleRes: Int) : EditListItemHolder_ {
    onMutation()
    super.titleRes = titleRes
    return this
  }
  @LayoutRes
  override fun getDefaultLayout() = R.layout.view_holder_edit_list_item
  override fun createNewHolder() = ViewHolder()
  override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EditListItemHolder.ViewHolder, position: Int) {
    // Compares the current hash with the one recorded in addTo, so a setter called after adding is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }
  override fun handlePostBind(holder: EditListItemHolder.ViewHolder, position: Int) {
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    // Runs after the bound callback, so a mutation made inside that callback is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, holder: EditListItemHolder.ViewHolder) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, holder, visibilityState)
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float,
      visibleHeight: Int, visibleWidth: Int, holder: EditListItemHolder.ViewHolder) {
    onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
  }

  override fun unbind(holder: EditListItemHolder.ViewHolder) {
    // Replaces the base unbind without calling it, so the click-handler clearing is repeated here.
    holder.view.setOnClickListener(null)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is EditListItemHolder_) {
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
    if (item != other.item) {
      return false
    }
    if (titleRes != other.titleRes) {
      return false
    }
    if (editable != other.editable) {
      return false
    }
    // The listener counts only by presence, so passing a new lambda on each build does not force a
    // rebind.
    if ((listener == null) != (other.listener == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Each step is 31·result plus a term. titleRes is added as its raw int and editable as 0 or 1,
    // so two rows that differ only in editable end up exactly 31 apart in the final hash, wrapping
    // on overflow.
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + item.hashCode()
    result = 31 * result + titleRes
    result = 31 * result + (if (editable) 1 else 0)
    result = 31 * result + (if (listener == null) 0 else 1)
    return result
  }

  override fun toString(): String {
    return "EditListItemHolder_{" +
        "item=" + item +
        ", title=" + titleRes +
        ", editable=" + editable +
        "}" +
        super.toString()
  }

  /**
   * Hashes the text into a 64-bit id, so the same string always gives the same id.
   */
  fun idFromSequence(sequence: CharSequence?) : EditListItemHolder_ {
    id(IdUtils.hashString64Bit(sequence))
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * Uses the text only to derive the id; the text itself is not kept.
   */
  override fun setSubtitle(text: CharSequence?) : EditListItemHolderBuilder {
    return idFromSequence(text)
  }

  override fun id(id: Long) : EditListItemHolder_ {
    super.id(id)
    return this
  }

  /**
   * Sets the listener that bind wires to the row when editable.
   */
  override fun setOnItemClick(listener: (EditItem) -> kotlin.Unit) : EditListItemHolder_ {
    onMutation()
    this.listener = listener
    return this
  }
}
