/*
 * Extends ActionSheetItemHolder with Epoxy's fluent builder, optional lifecycle listeners and the
 * equality Epoxy uses to diff rows. Each setter calls onMutation before writing its field, so a
 * change made after the model is added to a controller is caught. The pre- and post-bind hooks
 * check again that the state is unchanged. equals and hashCode cover model, listener and whether
 * each lifecycle listener is set, and this decides when a row is rebound.
 */
package com.zenlalia.android.ui.draggable.player.view

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel

open class ActionSheetItemHolder_ : com.zenlalia.android.ui.draggable.player.view.ActionSheetItemHolder(), GeneratedModel<ActionSheetItemHolder.ViewHolder>, ActionSheetItemHolderBuilder {
  /**
   * The four lifecycle listener fields start null, and each hook below calls its listener only
   * when one is set.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ActionSheetItemHolder_, ActionSheetItemHolder.ViewHolder>? = null

  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ActionSheetItemHolder_, ActionSheetItemHolder.ViewHolder>? = null

  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<ActionSheetItemHolder_, ActionSheetItemHolder.ViewHolder>? = null

  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<ActionSheetItemHolder_, ActionSheetItemHolder.ViewHolder>? = null

  override fun unbind(holder: ActionSheetItemHolder.ViewHolder) {
    super.unbind(holder)
    // Runs after the base unbind has cleared the click listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
    }
  }

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.dialog_action_sheet_item

  override fun id(vararg numbers: Number?): ActionSheetItemHolder_ {
    super.id(*numbers)
    // Returning this keeps chained calls typed as ActionSheetItemHolder_.
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionSheetItemHolder_) return false
    if (!super.equals(other)) return false
    // Lifecycle listeners are compared only by presence, not by identity, so two rows that hold
    // different listener objects still count as equal.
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

    if (model != other.model) return false
    // Kotlin lambdas compare by identity, so the fresh lambda built on each buildModels pass makes
    // the row unequal and triggers a rebind.
    if (listener != other.listener) return false

    return true
  }

  override fun createNewHolder(): ActionSheetItemHolder.ViewHolder = ActionSheetItemHolder.ViewHolder()

  override fun hashCode(): Int {
    var result = super.hashCode()
    // With all four listeners null, each step adds 0, so result becomes super.hashCode() times
    // 31^4 (923521) before model and listener are mixed in.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + model.hashCode()
    result = 31 * result + listener.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionSheetItemHolder_{" +
        "model=" + model +
        "}" +
        super.toString()
  }

  override fun id(id: Long): ActionSheetItemHolder_ {
    super.id(id)
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Debug validation runs after the model has been added to the controller.
    addWithDebugValidation(controller)
  }

  override fun handlePostBind(holder: ActionSheetItemHolder.ViewHolder, index: Int) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, index)
    }
    // Checks that neither bind nor the bound listener changed the model's fields.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index)
  }

  override fun handlePreBind(holder: EpoxyViewHolder, viewToBind: ActionSheetItemHolder.ViewHolder,
      position: Int) {
    // Checks that nothing changed between addTo and this bind at the given position.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun onVisibilityStateChanged(state: Int, `object`: ActionSheetItemHolder.ViewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, `object`, state)
    }
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int,
      visibleWidth: Int, `object`: ActionSheetItemHolder.ViewHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, `object`, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
  }

  override fun model(model: ActionSheetUiModel): ActionSheetItemHolder_ {
    // onMutation must come before the write so that a change to a model already added to a
    // controller is detected.
    this.onMutation()
    this.model = model
    return this
  }

  override fun listener(listener: (ActionSheetUiModel) -> Unit): ActionSheetItemHolder_ {
    this.onMutation()
    this.listener = listener
    return this
  }
}
