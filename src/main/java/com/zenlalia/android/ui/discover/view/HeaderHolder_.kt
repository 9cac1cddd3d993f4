/*
 * Supplies the header row model that Epoxy instantiates: it fixes the layout and view-holder type
 * and calls onMutation in each setter so Epoxy can refuse changes once the model is added. addTo
 * records the model's state, and the pre- and post-bind hooks check it again, so data must be set
 * before addTo and left alone through binding. The optional bound, unbound and visibility
 * listeners are called from their hooks only when set. equals and hashCode cover header data,
 * title resource and which callbacks are present, which is what Epoxy's diffing uses to decide
 * whether to rebind.
 */
package com.zenlalia.android.ui.discover.view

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
import com.zenlalia.android.ui.discover.view.model.HeaderData

class HeaderHolder_ : HeaderHolder(), GeneratedModel<HeaderHolder.ViewHolder>,
    HeaderHolderBuilder {
  /**
   * These listener slots are read by the bind, unbind and visibility hooks below; for equality
   * only whether each is set matters, not which listener it is.
   */
  private var onBoundListener_epoxyGeneratedModel: OnModelBoundListener<HeaderHolder_, HeaderHolder.ViewHolder>? = null

  private var onUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<HeaderHolder_, HeaderHolder.ViewHolder>? = null

  private var onVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<HeaderHolder_, HeaderHolder.ViewHolder>? = null

  private var onVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<HeaderHolder_, HeaderHolder.ViewHolder>? = null

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.header_event

  override fun createNewHolder(): HeaderHolder.ViewHolder = HeaderHolder.ViewHolder()

  /**
   * Hashes the string key to 64 bits and routes it through id(Long), so the same key gives the
   * same id every time the list is built.
   */
  override fun id(key: CharSequence?): HeaderHolder_ {
    id(IdUtils.hashString64Bit(key))
    return this
  }

  override fun id(id: Long): HeaderHolder_ {
    super.id(id)
    return this
  }

  /**
   * Registers with the controller first, then records the state that the two bind checks compare
   * against.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  //region handlers
  override fun handlePreBind(eih: EpoxyViewHolder, viewHolder: HeaderHolder.ViewHolder, position: Int) {
    // Fails if any attribute changed after addTo, such as a setter called on a model already
    // handed to the controller; the position identifies the row in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
            position)
  }

  override fun handlePostBind(boundObject: HeaderHolder.ViewHolder, position: Int) {
    if (onBoundListener_epoxyGeneratedModel != null) {
       // The bound listener runs before the second check, so a listener that mutates the model is
       // reported as a change during bind.
       onBoundListener_epoxyGeneratedModel!!.onModelBound(this, boundObject, position)
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: HeaderHolder.ViewHolder) {
     if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        // Forwarded only when a listener is set; the listener gets the state last, after the model
        // and holder.
        onVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, view, visibilityState)
    }
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float,
      visibleHeight: Int, visibleWidth: Int, view: HeaderHolder.ViewHolder) {
     if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
        onVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
  }

  //endregion
  override fun unbind(holder: HeaderHolder.ViewHolder) {
    // Clears the container's click listener so a recycled view keeps no callback from this model;
    // the unbound listener, if any, is told afterwards.
    holder.container.setOnClickListener(null)
    onUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  fun setClickListener(listener: ((HeaderData) -> Unit)): HeaderHolder_ {
    // onMutation comes before the write so a model already added can be rejected before its state
    // changes; the other setters keep the same order.
    onMutation()
    this.listener = listener
    return this
  }

  override fun setHeaderData(headerData: HeaderData): HeaderHolder_ {
    onMutation()
    this.headerData = headerData
    return this
  }

  override fun setTitleRes(@StringRes titleRes: Int): HeaderHolder_ {
    onMutation()
    // The title resource is stored in the base class's textRes, which equals, hashCode and
    // toString read under that name.
    super.textRes = titleRes
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderHolder_) return false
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
    // Only whether reading listener succeeds on each side is compared, never the lambda itself, so
    // swapping one click lambda for another does not make two models unequal.
    if (runCatching { listener }.isSuccess != runCatching { other.listener }.isSuccess) {
      return false
    }
    if (headerData != other.headerData) {
      return false
    }
    if (textRes != other.textRes) {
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
    result = 31 * result + (if (runCatching { listener }.isSuccess) 1 else 0)
    result = 31 * result + (headerData?.hashCode() ?: 0)
    // textRes is added last without a multiply, so two models differing only by textRes 5 versus 6
    // hash exactly 1 apart.
    result = 31 * result + (textRes)
    return result
  }

  override fun toString(): String {
    // Prints textRes under the label title and ends with the base model's own string.
    return "HeaderHolder_{" +
        "headerData=" + headerData +
        ", title=" + textRes +
        "}" + super.toString()
  }
}
