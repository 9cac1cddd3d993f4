/*
 * Epoxy model for the "more apps" row, using the holder_more layout and its single-view
 * ViewHolder. Its one setter stores a no-argument click callback after onMutation. The app
 * attribute still counts in equals, hashCode and toString through appOrNull, which yields null
 * while app is unset. Equality and hashing feed Epoxy's diffing and the checks made when the model
 * is added and around each bind.
 */
package com.zenlalia.android.ui.config.appselector.view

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
import com.zenlalia.android.repository.model.App

open class MoreAppsHolder_ : MoreAppsHolder(), GeneratedModel<MoreAppsHolder.ViewHolder>, MoreAppsHolderBuilder {

    /**
     * These callback slots are nullable and start empty. Each hook calls its slot only when it is
     * set.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<MoreAppsHolder_, MoreAppsHolder.ViewHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<MoreAppsHolder_, MoreAppsHolder.ViewHolder>? = null
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<MoreAppsHolder_, MoreAppsHolder.ViewHolder>? = null
    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<MoreAppsHolder_, MoreAppsHolder.ViewHolder>? = null

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.holder_more
    }

    /**
     * The click listener is cleared by the base class before the unbound callback is notified.
     */
    override fun unbind(holder: MoreAppsHolder.ViewHolder) {
        super.unbind(holder)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
        }
    }

    // Attributes may not be set yet, so they are read without throwing
    private fun appOrNull(): App? {
        // Without this guard, comparing, hashing or printing a model whose app was never set would
        // throw UninitializedPropertyAccessException.
        return try {
            app
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

    private fun listenerOrNull(): (() -> Unit)? {
        return try {
            listener
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

    /**
     * Equality checks base state, which callback slots are filled, App equality and whether a
     * click callback exists. The callback's identity is ignored, so two rows differing only in
     * their lambdas count as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MoreAppsHolder_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as MoreAppsHolder_?
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that!!.onModelBoundListener_epoxyGeneratedModel == null)) {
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
        val app = appOrNull()
        // The comparison passes when both App values are null or when they are equal.
        if (if (app != null) app != that.appOrNull() else that.appOrNull() != null) {
            return false
        }
        return if ((listenerOrNull() == null) != (that.listenerOrNull() == null)) {
            false
        } else true
    }

    /**
     * The hash must track equals so that equal models hash alike. For example, with base hash h,
     * only app set with hash a and nothing else present, the steps give h·31^6 + a·31, wrapping on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else 0
        val app = appOrNull()
        result = 31 * result + if (app != null) app.hashCode() else 0
        result = 31 * result + if (listenerOrNull() != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "MoreAppsHolder_{" +
                "app=" + appOrNull() +
                "}" + super.toString()
    }

    override fun createNewHolder(): MoreAppsHolder.ViewHolder {
        return MoreAppsHolder.ViewHolder()
    }

    /**
     * A label is turned into an id by hashing it to 64 bits, so repeating a label repeats the id.
     */
    override fun setLabel(sequence: CharSequence?): MoreAppsHolderBuilder {
        return idFromSequence(sequence)
    }

    override fun id(id: Long): MoreAppsHolder_ {
        super.id(id)
        return this
    }

    /**
     * After adding itself to the controller, the model records its current state for later
     * validation.
     */
    override fun addTo(modelCollector: EpoxyController) {
        super.addTo(modelCollector)
        addWithDebugValidation(modelCollector)
    }

    /**
     * This checks that the model was not altered between being added and being bound, and reports
     * the previous bound position.
     */
    override fun handlePreBind(previouslyBoundViewHolder: EpoxyViewHolder, previouslyBoundModel: MoreAppsHolder.ViewHolder, previouslyBoundModelPosition: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", previouslyBoundModelPosition)
    }

    /**
     * Any change made during bind or by the bound callback is caught here, because the check runs
     * after both.
     */
    override fun handlePostBind(holder: MoreAppsHolder.ViewHolder, modelPosition: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, modelPosition)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: MoreAppsHolder.ViewHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, holder, visibilityState)
        }
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, holder: MoreAppsHolder.ViewHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        }
    }

    /**
     * onMutation comes first, so Epoxy can refuse the change if the model is already added.
     */
    override fun setOnClickListener(listener: () -> Unit): MoreAppsHolder_ {
        onMutation()
        this.listener = listener
        return this
    }

    fun idFromSequence(sequence: CharSequence?): MoreAppsHolder_ {
        id(IdUtils.hashString64Bit(sequence))
        return this
    }
}
