/*
 * Concrete Epoxy model for the live-room row. Fluent setters record a mutation before changing a
 * field, and equals and hashCode compare those fields so Epoxy can tell which rows changed. The
 * pre-bind and post-bind hooks check that no field changed after the model was added to a
 * controller or during bind. Optional bound, unbound and visibility callbacks are forwarded only
 * when present.
 */
package com.zenlalia.android.ui.search.view

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.SearchResult

open class SearchLiveItemHolder_ : SearchLiveItemHolder(), GeneratedModel<SearchLiveItemHolder.ViewHolder>, SearchLiveItemHolderBuilder {
  /**
   * Each dispatch method below checks its callback for null first, so an unset callback just skips
   * that notification.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<SearchLiveItemHolder_, SearchLiveItemHolder.ViewHolder>? = null
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<SearchLiveItemHolder_, SearchLiveItemHolder.ViewHolder>? = null
  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<SearchLiveItemHolder_, SearchLiveItemHolder.ViewHolder>? = null
  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<SearchLiveItemHolder_, SearchLiveItemHolder.ViewHolder>? = null


  @LayoutRes
  override protected fun getDefaultLayout(): Int = R.layout.epoxy_item_search_live

  override fun createNewHolder(): SearchLiveItemHolder.ViewHolder {
      return SearchLiveItemHolder.ViewHolder()
  }


  /**
   * The base unbind runs first and detaches the cover click handler, then any unbound callback is
   * notified.
   */
  override fun unbind(holder: SearchLiveItemHolder.ViewHolder) {
    super.unbind(holder)
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
    }
  }


  fun heat(heat: Long): SearchLiveItemHolder_ {
      // onMutation comes before the write, so a change made after the model was added to a
      // controller is caught rather than silently applied.
      onMutation()
      super.heat = heat
      return this
  }

  /**
   * Callbacks are compared only by whether they are set, not by identity, so two rows with
   * different lambdas but equal data count as equal and are not rebound.
   */
  override fun equals(other: Any?): Boolean {
      if (other === this) {
          return true
      }
      if (other !is SearchLiveItemHolder_) {
          return false
      }
      if (!super.equals(other)) {
          return false
      }
      var that = other
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
          return false
      }
      if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
          return false
      }
      if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
          return false
      }
      if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
          return false
      }
      if (heat != that.heat) {
          return false
      }
      if (if (data != null) !data!!.equals(that.data) else that.data != null) {
          return false
      }
      if ((listener == null) != (that.listener == null)) {
          return false
      }
      return true
  }

  override fun hashCode(): Int {
      var result = super.hashCode()
      result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
      result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
      result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
      result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
      // Folds the 64-bit heat into an int. For example, heat 4294967297 (2^32 + 1) gives
      // 4294967297 xor 1 = 4294967296, which truncates to 0.
      result = 31 * result + (heat xor (heat ushr 32)).toInt()
      result = 31 * result + (if (data != null) data!!.hashCode() else 0)
      result = 31 * result + (if (listener != null) 1 else 0)
      return result
  }

  override fun toString(): String {
      return "SearchLiveItemHolder_{" +
      "heat=" + heat +
      ", data=" + data +
      "}" +
      super.toString()
  }
   override fun id(id: Long): SearchLiveItemHolder_ {
       super.id(id)
       return this
   }


  /**
   * Registers the model and then runs Epoxy's debug checks on it.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }


  override fun handlePreBind(holder: EpoxyViewHolder, viewHolder: SearchLiveItemHolder.ViewHolder, position: Int) {
      // Fails if a field was mutated between addTo and this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * The bound callback runs before the validation, so a change made inside that callback is also
   * reported.
   */
  override fun handlePostBind(holder: SearchLiveItemHolder.ViewHolder, position: Int) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, position)
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }


  override fun onVisibilityStateChanged(position: Int, holder: SearchLiveItemHolder.ViewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, holder, position)
    }
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, holder: SearchLiveItemHolder.ViewHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
  }




  fun data(data: SearchResult): SearchLiveItemHolder_ {
      onMutation()
      this.data = data
      return this
  }


  /**
   * Only whether this is set affects equality, so replacing one lambda with another does not by
   * itself trigger a rebind.
   */
  fun listener(listener: ((data: SearchResult) -> Unit)): SearchLiveItemHolder_ {
      onMutation()
      this.listener = listener
      return this
  }


  override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): SearchLiveItemHolder_ {
      super.id(key, *otherKeys)
      return this
  }

}
