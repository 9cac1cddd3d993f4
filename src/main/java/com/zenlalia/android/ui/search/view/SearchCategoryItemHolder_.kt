/*
 * The concrete model behind SearchCategoryItemHolder, where the data and the click lambda are set
 * by withData and withListener and the id is set by string keys. Models are meant to be fully
 * configured before they are added to a controller. onMutation in each setter, together with the
 * pre-bind and post-bind hash checks, reports any later change as an error. Four optional
 * lifecycle listeners, null by default, are forwarded bind, unbind and visibility events when they
 * are set.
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
import kotlin.Unit

open class SearchCategoryItemHolder_ : SearchCategoryItemHolder(),
        GeneratedModel<SearchCategoryItemHolder.ViewHolder>, SearchCategoryItemHolderBuilder {
    /**
     * Optional hooks for bound, unbound and visibility events; a null hook makes the matching
     * callback do nothing.
     */
    private var onModelBoundListener_epoxyGeneratedModel:
            OnModelBoundListener<SearchCategoryItemHolder_, SearchCategoryItemHolder.ViewHolder>? =
            null
    private var onModelUnboundListener_epoxyGeneratedModel:
            OnModelUnboundListener<SearchCategoryItemHolder_, SearchCategoryItemHolder.ViewHolder>? =
            null
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel:
            OnModelVisibilityStateChangedListener<SearchCategoryItemHolder_,
                    SearchCategoryItemHolder.ViewHolder>? = null
    private var onModelVisibilityChangedListener_epoxyGeneratedModel:
            OnModelVisibilityChangedListener<SearchCategoryItemHolder_,
                    SearchCategoryItemHolder.ViewHolder>? = null

    /**
     * Fails when the model's hash differs from the hash recorded when it was added, meaning it was
     * changed before being bound.
     */
    override fun handlePreBind(
            eh: EpoxyViewHolder,
            holder: SearchCategoryItemHolder.ViewHolder,
            position: Int
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position)
    }

    /**
     * The bound listener runs before the check, so a mutation made during bind or inside that
     * listener is also detected.
     */
    override fun handlePostBind(holder: SearchCategoryItemHolder.ViewHolder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Replaces the base unbind: it clears the cover click, then notifies the optional unbound
     * listener.
     */
    override fun unbind(holder: SearchCategoryItemHolder.ViewHolder) {
        holder.categoryCover.setOnClickListener(null)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onVisibilityStateChanged(
            visibilityState: Int,
            holder: SearchCategoryItemHolder.ViewHolder
    ) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this,
                holder, visibilityState)
    }

    override fun onVisibilityChanged(
            percentVisibleHeight: Float,
            percentVisibleWidth: Float,
            visibleHeight: Int,
            visibleWidth: Int,
            holder: SearchCategoryItemHolder.ViewHolder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, holder,
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }

    /**
     * Records the state at add time, which is the baseline for the later validation calls.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Sets the lambda that the cover tap invokes with this model's data; onMutation comes first so
     * that a change after adding is rejected.
     */
    fun withListener(listener: (SearchResult) -> Unit): SearchCategoryItemHolder_ {
        onMutation()
        this.listener = listener
        return this
    }

    /**
     * Sets the SearchResult that bind reads for the cover URL and the title; it takes part in
     * equality, so a different value leads to a rebind.
     */
    fun withData(data: SearchResult): SearchCategoryItemHolder_ {
        onMutation()
        this.data = data
        return this
    }

    override fun createNewHolder(): SearchCategoryItemHolder.ViewHolder {
        return ViewHolder()
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.item_category
    }

    /**
     * Builds the model id from one or more string keys and returns this model so calls can be
     * chained.
     */
    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?):
            SearchCategoryItemHolder_ {
        super.id(key, *otherKeys)
        return this
    }

    /**
     * Equality rests on the base model's fields, on whether each listener is null, and on data's
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCategoryItemHolder_) {
            return false
        }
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
        // Only presence is compared, so swapping in a new click lambda alone does not make models
        // unequal.
        if ((listener == null) != (other.listener == null)) {
            return false
        }
        // Uses SearchResult's equals, so how diffing treats two results depends on how that type
        // defines equality.
        if (data != other.data) {
            return false
        }

        return true
    }

    /**
     * Mirrors equals in the same field order, adding a 1 or 0 per listener. For example, with a
     * base hash of 0, no Epoxy listeners, a click listener set and data hash d, the result is 31*1
     * + d.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result +
                (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result +
                (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result +
                (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result +
                (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (listener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the data followed by the base model's description.
     */
    override fun toString(): String {
        return "SearchCategoryItemHolder_{" +
                "data=" + data +
                "}" + super.toString()
    }
}
