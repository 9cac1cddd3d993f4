/*
 * Epoxy model for an app row. Its fluent setters store the App and the click callback after
 * calling onMutation, and it supplies the holder_app layout and a fresh ViewHolder. equals and
 * hashCode drive Epoxy's diffing and its change checks. addWithDebugValidation records the model's
 * state when it is added, and the pre-bind and post-bind hooks compare against that state so that
 * later changes are reported. The optional bound, unbound and visibility callbacks run only when
 * they are non-null.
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

open class AppHolder_ : AppHolder(), GeneratedModel<AppHolder.ViewHolder>, AppHolderBuilder {

    /**
     * Each optional lifecycle callback is invoked only when it is non-null. Only whether it is
     * present, not which object it is, counts in equals and hashCode.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<AppHolder_, AppHolder.ViewHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<AppHolder_, AppHolder.ViewHolder>? = null
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<AppHolder_, AppHolder.ViewHolder>? = null
    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<AppHolder_, AppHolder.ViewHolder>? = null

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.holder_app
    }

    /**
     * The base unbind clears the row's click listener before the unbound callback runs.
     */
    override fun unbind(holder: AppHolder.ViewHolder) {
        super.unbind(holder)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
        }
    }

    // Attributes may not be set yet, so they are read without throwing
    private fun appOrNull(): App? {
        // equals, hashCode and toString use this, so comparing or printing a model that has no App
        // yields null instead of throwing.
        return try {
            app
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

    private fun listenerOrNull(): ((App) -> Unit)? {
        return try {
            listener
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

    /**
     * Two models are equal when their base state matches, the same callback slots are filled,
     * their App values are equal, and both have or both lack a click callback. Two different
     * lambdas therefore compare equal, so swapping only the callback is not treated as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AppHolder_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as AppHolder_?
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
        // This is a null-safe App comparison: it passes when both are null or when app.equals
        // matches.
        if (if (app != null) app != that.appOrNull() else that.appOrNull() != null) {
            return false
        }
        return if ((listenerOrNull() == null) != (that.listenerOrNull() == null)) {
            false
        } else true
    }

    /**
     * This mirrors equals field by field so equal models hash alike. Each step multiplies by 31
     * and adds the field's share, so with base hash h and only the click callback set, the result
     * is h·31^6 + 1, wrapping on Int overflow.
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
        return "AppHolder_{" +
                "app=" + appOrNull() +
                "}" + super.toString()
    }

    override fun createNewHolder(): AppHolder.ViewHolder {
        return AppHolder.ViewHolder()
    }

    /**
     * Labels become ids through a 64-bit string hash, so equal labels give equal ids.
     */
    override fun setLabel(sequence: CharSequence?): AppHolderBuilder {
        return idFromSequence(sequence)
    }

    override fun id(id: Long): AppHolder_ {
        super.id(id)
        return this
    }

    /**
     * The model registers with the controller first, then its state is recorded so that later
     * mutations can be detected.
     */
    override fun addTo(modelCollector: EpoxyController) {
        super.addTo(modelCollector)
        addWithDebugValidation(modelCollector)
    }

    override fun handlePreBind(previouslyBoundViewHolder: EpoxyViewHolder, previouslyBoundModel: AppHolder.ViewHolder, previouslyBoundModelPosition: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", previouslyBoundModelPosition)
    }

    /**
     * The bound callback runs before the check, so a change made either by bind or by that
     * callback is reported.
     */
    override fun handlePostBind(holder: AppHolder.ViewHolder, modelPosition: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, modelPosition)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: AppHolder.ViewHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel!!.onVisibilityStateChanged(this, holder, visibilityState)
        }
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, holder: AppHolder.ViewHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel!!.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        }
    }

    /**
     * onMutation runs before the field changes, which lets Epoxy reject the change if the model
     * has already been added.
     */
    override fun bind(app: App): AppHolder_ {
        onMutation()
        super.app = app
        return this
    }

    override fun setOnClickListener(listener: (App) -> Unit): AppHolder_ {
        onMutation()
        this.listener = listener
        return this
    }

    fun idFromSequence(sequence: CharSequence?): AppHolder_ {
        id(IdUtils.hashString64Bit(sequence))
        return this
    }
}
