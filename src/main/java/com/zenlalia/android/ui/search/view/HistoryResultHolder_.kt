/*
 * The concrete model behind HistoryResultHolder, where the keyword and the click lambda are set
 * through chained setters. The intended order is to set the id, keyword and listener, then add the
 * model to a controller, then let Epoxy bind it. Each setter calls onMutation, and the pre-bind
 * and post-bind checks compare the current hash with the hash recorded at add time, so changing a
 * model after it is added is reported as an error. Four optional lifecycle listeners, all null by
 * default, receive bind, unbind and visibility events when they are set.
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
import kotlin.Unit

open class HistoryResultHolder_ : HistoryResultHolder(), GeneratedModel<HistoryResultHolder.ViewHolder>,
        HistoryResultHolderBuilder {
    /**
     * Optional hooks for bound, unbound and visibility events; when one is null, the matching
     * callback does nothing.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<HistoryResultHolder_, HistoryResultHolder.ViewHolder>? =
            null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<HistoryResultHolder_, HistoryResultHolder.ViewHolder>? =
            null
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<HistoryResultHolder_, HistoryResultHolder.ViewHolder>? =
            null
    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<HistoryResultHolder_, HistoryResultHolder.ViewHolder>? =
            null

    /**
     * Runs before bind and fails if the model's state changed between being added and being bound.
     */
    override fun handlePreBind(
            eh: EpoxyViewHolder,
            holder: HistoryResultHolder.ViewHolder,
            position: Int
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position)
    }

    /**
     * The bound listener runs before the check, so a change made during bind or by that listener
     * is also caught.
     */
    override fun handlePostBind(holder: HistoryResultHolder.ViewHolder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Replaces the base unbind, so it clears the item click itself and then notifies the optional
     * unbound listener.
     */
    override fun unbind(holder: HistoryResultHolder.ViewHolder) {
        holder.itemView.setOnClickListener(null)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onVisibilityStateChanged(
            visibilityState: Int,
            holder: HistoryResultHolder.ViewHolder
    ) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this,
                holder, visibilityState)
    }

    override fun onVisibilityChanged(
            percentVisibleHeight: Float,
            percentVisibleWidth: Float,
            visibleHeight: Int,
            visibleWidth: Int,
            holder: HistoryResultHolder.ViewHolder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, holder,
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }

    /**
     * After the base add, it records the model's state so the later bind checks have something to
     * compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Sets the keyword that bind shows and passes to the click listener; onMutation comes first so
     * that a change after adding is rejected.
     */
    override fun setKeyword(keyword: String): HistoryResultHolder_ {
        onMutation()
        historyResult = keyword
        return this
    }

    override fun createNewHolder(): HistoryResultHolder.ViewHolder {
        return ViewHolder()
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.item_history
    }

    /**
     * Forwards to the numeric id overload, so these numbers become the model id.
     */
    override fun setValues(vararg values: Number?): HistoryResultHolderBuilder {
        return id(*values)
    }

    override fun id(vararg values: Number?): HistoryResultHolder_ {
        super.id(*values)
        return this
    }

    override fun id(id: Long): HistoryResultHolder_ {
        super.id(id)
        return this
    }

    /**
     * Listeners are compared only by whether they are null, so two models that differ only in
     * their click lambda count as equal, and diffing will not rebind for a new lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryResultHolder_) {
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
        if (historyResult != other.historyResult) {
            return false
        }
        // This compares presence only, never identity, for the same reason as the Epoxy listener
        // checks above.
        if ((listener == null) != (other.listener == null)) {
            return false
        }

        return true
    }

    /**
     * Follows equals, using the base hash, a 1 or 0 for each listener present, and the keyword's
     * hash. For example, with a base hash of 0, no Epoxy listeners, keyword hash k and a click
     * listener set, the result is 31*k + 1.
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
        result = 31 * result + (historyResult?.hashCode() ?: 0)
        result = 31 * result + (if (listener != null) 1 else 0)
        return result
    }

    /**
     * Shows only the keyword, followed by the base model's description.
     */
    override fun toString(): String {
        return "HistoryResultHolder_{" +
                "historyResult=" + historyResult +
                "}" + super.toString()
    }
    /**
     * Stores the lambda that bind attaches to the item; it receives the keyword on each tap.
     */
    override fun setOnItemClickListener(listener: (String) -> Unit): HistoryResultHolder_ {
        onMutation()
        this.listener = listener
        return this
    }
}
