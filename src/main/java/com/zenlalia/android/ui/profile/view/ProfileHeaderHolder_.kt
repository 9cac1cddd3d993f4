/*
 * Extends ProfileHeaderHolder with builder setters, optional lifecycle listeners and the equality
 * that Epoxy uses for diffing. Each setter calls onMutation before it writes a field and returns
 * this for chaining. addTo registers the model and records its state, and handlePreBind and
 * handlePostBind then check that this state has not changed, so the model must not be edited once
 * it is added. equals and hashCode compare the data and liveState by value, but listeners only by
 * whether they are set.
 */
package com.zenlalia.android.ui.profile.view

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
import com.zenlalia.android.ui.profile.data.ProfileHeaderData

open class ProfileHeaderHolder_ : ProfileHeaderHolder(), GeneratedModel<ProfileHeaderHolder.ViewHolder>,
    ProfileHeaderHolderBuilder {

    /**
     * Optional callbacks, where null means none; only whether each one is present takes part in
     * equals and hashCode.
     */
    private var onBoundListener: OnModelBoundListener<ProfileHeaderHolder_,
            ProfileHeaderHolder.ViewHolder>? = null
    private var onUnboundListener: OnModelUnboundListener<ProfileHeaderHolder_,
            ProfileHeaderHolder.ViewHolder>? = null
    private var onVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<ProfileHeaderHolder_,
            ProfileHeaderHolder.ViewHolder>? = null
    private var onVisibilityChangedListener: OnModelVisibilityChangedListener<ProfileHeaderHolder_,
            ProfileHeaderHolder.ViewHolder>? = null

    /**
     * super.addTo adds the model to the controller first, and addWithDebugValidation then records
     * its state so the later validation calls can tell whether it changed.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before bind and reports the given message with the position if the model's state
     * differs from the one recorded in addTo.
     */
    override fun handlePreBind(holder: EpoxyViewHolder,
                       viewHolder: ProfileHeaderHolder.ViewHolder,
                       position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the second check, so a listener that edits the model is
     * caught as a change made during bind.
     */
    override fun handlePostBind(holder: ProfileHeaderHolder.ViewHolder, position: Int) {
        onBoundListener?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * super.unbind clears the avatar click handler before the unbound listener is told.
     */
    override fun unbind(holder: ProfileHeaderHolder.ViewHolder) {
        super.unbind(holder)
        onUnboundListener?.onModelUnbound(this, holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int,
                                 holder: ProfileHeaderHolder.ViewHolder) {
        onVisibilityStateChangedListener?.onVisibilityStateChanged(this, holder, visibilityState)
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float,
                            percentVisibleWidth: Float,
                            visibleHeight: Int,
                            visibleWidth: Int,
                            holder: ProfileHeaderHolder.ViewHolder) {
        onVisibilityChangedListener?.onVisibilityChanged(this, holder,
            percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }

    /**
     * Builder setter for profileHeaderData; onMutation comes first so Epoxy can refuse an edit to
     * a model that has already been added.
     */
    override fun setHeaderData(headerData: ProfileHeaderData): ProfileHeaderHolder_ {
        onMutation()
        this.profileHeaderData = headerData
        return this
    }

    override fun idFromCharSequence(charSequence: CharSequence?): ProfileHeaderHolderBuilder =
            idFromSequence(charSequence)

    /**
     * Stores the lambda. equals only sees whether it is set, so replacing it with another lambda
     * does not make two models differ.
     */
    override fun setOnItemClick(listener: (String) -> Unit): ProfileHeaderHolder_ {
        onMutation()
        this.listener = listener
        return this
    }

    /**
     * Turns the char sequence into a 64-bit id with IdUtils.hashString64Bit, so the same text
     * gives the same id each time the models are rebuilt.
     */
    fun idFromSequence(charSequence: CharSequence?): ProfileHeaderHolder_ {
        id(IdUtils.hashString64Bit(charSequence))
        return this
    }

    /**
     * Despite its name, this writes liveState: setVerified(true) selects the live branch of bind.
     */
    override fun setVerified(verified: Boolean): ProfileHeaderHolder_ {
        onMutation()
        super.setLiveState(verified)
        return this
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.model_profile_header

    /**
     * Only narrows the return type, so chained calls keep the subclass type.
     */
    override fun id(id: Long): ProfileHeaderHolder_ {
        super.id(id)
        return this
    }

    override fun createNewHolder(): ProfileHeaderHolder.ViewHolder = ProfileHeaderHolder.ViewHolder()

    /**
     * super.equals is checked before the fields, and each listener pair is reduced to 0 or 1.
     * Example: if one model has onBoundListener set and the other does not, the comparison is 1
     * against 0 and the result is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProfileHeaderHolder_) return false

        if (!super.equals(other)) return false

        val that = other

        if ((if (onBoundListener == null) 0 else 1) != (if (that.onBoundListener == null) 0 else 1)) return false

        if ((if (onUnboundListener == null) 0 else 1) != (if (that.onUnboundListener == null) 0 else 1)) return false

        if ((if (onVisibilityStateChangedListener == null) 0 else 1) !=
            (if (that.onVisibilityStateChangedListener == null) 0 else 1)) return false

        if ((if (onVisibilityChangedListener == null) 0 else 1) !=
            (if (that.onVisibilityChangedListener == null) 0 else 1)) return false

        // lateinit attributes may still be unset here, which counts as null
        if (runCatching { profileHeaderData }.getOrNull() != runCatching { that.profileHeaderData }.getOrNull()) {
            return false
        }

        // liveState is read through isLiveState because the field is private in the parent.
        if (isLiveState() != that.isLiveState()) return false

        // runCatching turns the exception from an unset lateinit into a failure, so isSuccess
        // tells set from unset. Two models holding different lambdas still compare equal.
        return runCatching { listener }.isSuccess == runCatching { that.listener }.isSuccess
    }

    /**
     * Mirrors equals field by field. It starts from super.hashCode and folds each value in with
     * factor 31, and an unset profileHeaderData or an absent listener adds 0. Example: with a
     * running result r and liveState true, that step gives 31*r + 1.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (onBoundListener != null) 1 else 0
        result = 31 * result + if (onUnboundListener != null) 1 else 0
        result = 31 * result + if (onVisibilityStateChangedListener != null) 1 else 0
        result = 31 * result + if (onVisibilityChangedListener != null) 1 else 0
        result = 31 * result + (runCatching { profileHeaderData }.getOrNull()?.hashCode() ?: 0)
        result = 31 * result + if (isLiveState()) 1 else 0
        result = 31 * result + if (runCatching { listener }.isSuccess) 1 else 0
        return result
    }

    /**
     * Lists profileHeaderData, or null if it is unset, and liveState, then appends the parent's
     * text; listeners are left out.
     */
    override fun toString(): String {
        return StringBuilder("ProfileHeaderHolder_{")
                .append("profileHeaderData=")
                .append(runCatching { profileHeaderData }.getOrNull())
            .append(", ")
                .append("liveState=")
                .append(isLiveState())
                .append("}")
            .append(super.toString())
            .toString()
    }
}
