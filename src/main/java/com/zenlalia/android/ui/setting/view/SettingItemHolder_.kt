/*
 * Concrete Epoxy model for SettingItemHolder. It supplies the view holder and layout, stores the
 * model and click listener through chainable setters, and holds optional bound, unbound and
 * visibility callbacks. Each setter calls onMutation first, so Epoxy can reject a change to a
 * model it has already added. addTo records the model's state, and the pre-bind and post-bind
 * hooks compare against that state. Any change after adding or during bind is then reported with
 * its message. equals and hashCode cover every attribute so Epoxy's diff can tell changed rows
 * apart.
 */
package com.zenlalia.android.ui.setting.view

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
import com.zenlalia.android.ui.setting.data.SettingUiModel

open class SettingItemHolder_ : SettingItemHolder(), GeneratedModel<SettingItemHolder.ViewHolder>, SettingItemHolderBuilder {
  /**
   * Optional lifecycle callbacks; null means the event is ignored, and equals and hashCode look
   * only at whether each one is set.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<SettingItemHolder_, SettingItemHolder.ViewHolder>? = null
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<SettingItemHolder_, SettingItemHolder.ViewHolder>? = null
  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<SettingItemHolder_, SettingItemHolder.ViewHolder>? = null
  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<SettingItemHolder_, SettingItemHolder.ViewHolder>? = null

  /**
   * Gives Epoxy a fresh holder whenever it inflates a new row view.
   */
  override protected fun createNewHolder(): SettingItemHolder.ViewHolder {
    return SettingItemHolder.ViewHolder()
  }

  override fun id(id: Long): SettingItemHolder_ {
    super.id(id)
    return this
  }

  /**
   * The title text is used only to derive the model id, not to set a displayed title.
   */
  override fun setTitle(title: CharSequence?): SettingItemHolderBuilder {
    return idFromSequence(title)
  }

  /**
   * Hashes the text to a 64-bit id, so two rows with the same text share an id.
   */
  fun idFromSequence(sequence: CharSequence?): SettingItemHolder_ {
    id(IdUtils.hashString64Bit(sequence))
    return this
  }

  /**
   * The layout this holder's ViewHolder binds its views from.
   */
  @LayoutRes
  override protected fun getDefaultLayout(): Int
  {
    return R.layout.item_setting
  }

  /**
   * After the normal add, the model is registered for the checks run in handlePreBind and
   * handlePostBind.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * Runs the base unbind, which clears the click listener, before notifying any unbound callback.
   */
  override fun unbind(holder: SettingItemHolder.ViewHolder) {
    super.unbind(holder)
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
    }
  }

  /**
   * The bound callback runs first, then validation catches any change made to the model while it
   * was bound.
   */
  override fun handlePostBind(holder: SettingItemHolder.ViewHolder?, position: Int) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, position)
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * Fails if the model was changed after being added to the controller but before this bind.
   */
  override fun handlePreBind(viewHolder: EpoxyViewHolder?, holder: SettingItemHolder.ViewHolder?, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * Forwards visibility state changes only when a callback is set.
   */
  override fun onVisibilityStateChanged(position: Int, viewHolder: SettingItemHolder.ViewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, viewHolder, position)
    }
  }

  /**
   * Forwards visible size and percentages only when a callback is set.
   */
  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, holder: SettingItemHolder.ViewHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
  }

  /**
   * onMutation runs before the write so a model already added to a controller is rejected rather
   * than changed silently.
   */
  override fun setModel(model: SettingUiModel): SettingItemHolder_ {
    onMutation()
    this.model = model
    return this
  }

  /**
   * Stored under the listener attribute that bind attaches to the row view.
   */
  override fun setOnClickListener(listener: (SettingUiModel) -> Unit): SettingItemHolder_ {
    onMutation()
    this.listener = listener
    return this
  }

  /**
   * Checks the base model fields first, then each callback's presence, then model and listener by
   * their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingItemHolder_) return false
    if (!super.equals(other)) return false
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
    // SettingUiModel is a data class, so this compares all its fields.
    if (model != other.model) {
      return false
    }
    // Compares the listener by its own equals, so two function objects that compare unequal make
    // the models differ.
    if (listener != other.listener) {
      return false
    }
    return true
  }

  /**
   * Folds each field in with a factor of 31. For example, if super.hashCode() is 1 and no optional
   * callback is set, the first four steps give 31^4 = 923521, then model and listener hashes are
   * added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + model.hashCode()
    result = 31 * result + listener.hashCode()
    return result
  }

  /**
   * Shows only the model attribute, followed by the base model's text.
   */
  override fun toString(): String {
    return "SettingItemHolder_{" +
        "model=" + model +
        "}" + super.toString()
  }
}
