/*
 * Concrete Epoxy model for the description holder. It supplies the layout and holder factory,
 * optional bound, unbound and visibility listeners, value-based equality and chained setters.
 * Every setter calls onMutation before writing, and handlePreBind and handlePostBind check that
 * the state hash has not changed since the model was added. Epoxy's diffing compares models with
 * equals and hashCode, which cover the same fields. The setter names differ from the fields they
 * write: setCollapsible sets collapsed, setExpanded sets resetDescription and setVisible sets
 * userMe.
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

open class ProfileDescriptionHolder_ : ProfileDescriptionHolder(), GeneratedModel<ProfileDescriptionHolder.ViewHolder>, ProfileDescriptionHolderBuilder {

    private var boundListener: OnModelBoundListener<ProfileDescriptionHolder_, ProfileDescriptionHolder.ViewHolder>? = null

    private var unboundListener: OnModelUnboundListener<ProfileDescriptionHolder_, ProfileDescriptionHolder.ViewHolder>? = null

    private var visibilityStateChangedListener: OnModelVisibilityStateChangedListener<ProfileDescriptionHolder_, ProfileDescriptionHolder.ViewHolder>? = null

    private var visibilityChangedListener: OnModelVisibilityChangedListener<ProfileDescriptionHolder_, ProfileDescriptionHolder.ViewHolder>? = null



    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Records the controller and the hash taken at add time, which the later bind checks
        // compare against.
        addWithDebugValidation(controller)
    }

    override fun unbind(holder: ProfileDescriptionHolder.ViewHolder) {
        // The base unbind runs first, so the unbound listener sees a holder whose click listeners
        // are already cleared and whose maxLines is reset.
        super.unbind(holder)
        if (unboundListener != null) {
            unboundListener!!.onModelUnbound(this, holder)
        }
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ProfileDescriptionHolder.ViewHolder, position: Int) {
        // Fails if the model changed after being added but before being bound, by comparing
        // against the hash taken at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: ProfileDescriptionHolder.ViewHolder, position: Int) {
        // The bound listener runs before the post-bind check, so a change it makes to the model is
        // caught as well.
        if (boundListener != null) {
            boundListener!!.onModelBound(this, holder, position)
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ProfileDescriptionHolder.ViewHolder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener!!.onVisibilityStateChanged(this, holder, visibilityState)
        }
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, holder: ProfileDescriptionHolder.ViewHolder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener!!.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        }
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.item_profile_description
    }

    override fun createNewHolder(): ProfileDescriptionHolder.ViewHolder {
        return ProfileDescriptionHolder.ViewHolder()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The type check also makes null unequal.
        if (other !is ProfileDescriptionHolder_) {
            return false
        }
        // super.equals compares the base model state, such as its id.
        if (!super.equals(other)) {
            return false
        }

        val that = other
        // Listeners count only by whether they are set, so swapping one listener for another
        // leaves the models equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false
        }
        if (description != that.description) {
            return false
        }
        if (collapsed != that.collapsed) {
            return false
        }
        if (userMe != that.userMe) {
            return false
        }
        if (resetDescription != that.resetDescription) {
            return false
        }
        return (listener == null) == (that.listener == null)
    }

    override fun hashCode(): Int {
        // Example: two models that differ only in collapsed get hashes 29791 apart. The 1 added at
        // that step goes through three more multiplications by 31, and overflow wraps silently.
        var result = super.hashCode()
        result = 31 * result + if (boundListener != null) 1 else 0
        result = 31 * result + if (unboundListener != null) 1 else 0
        result = 31 * result + if (visibilityStateChangedListener != null) 1 else 0
        result = 31 * result + if (visibilityChangedListener != null) 1 else 0
        result = 31 * result + description.hashCode()
        result = 31 * result + if (collapsed) 1 else 0
        result = 31 * result + if (userMe) 1 else 0
        result = 31 * result + if (resetDescription) 1 else 0
        result = 31 * result + if (listener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ProfileDescriptionHolder_{" +
                "description=" + description +
                ", collapsed=" + collapsed +
                ", userMe=" + userMe +
                ", resetDescription=" + resetDescription +
                "}" + super.toString()
    }

    /**
     * Like every setter here, it calls onMutation first and returns this for chaining.
     */
    override fun setOnExpandChanged(listener: (Boolean) -> Unit): ProfileDescriptionHolder_ {
        onMutation()
        this.listener = listener
        return this
    }


    override fun setDescription(description: String): ProfileDescriptionHolder_ {
        onMutation()
        super.description = description
        return this
    }

    override fun setCollapsible(collapsible: Boolean): ProfileDescriptionHolder_ {
        onMutation()
        // Writes collapsed, so true caps the text at three lines.
        super.collapsed = collapsible
        return this
    }

    override fun setExpanded(expanded: Boolean): ProfileDescriptionHolder_ {
        onMutation()
        // Writes resetDescription, which makes a long text call the expand listener with true.
        super.resetDescription = expanded
        return this
    }

    override fun setVisible(visible: Boolean): ProfileDescriptionHolder_ {
        onMutation()
        // Writes userMe, which only chooses the placeholder string for an empty description and
        // does not change view visibility.
        super.userMe = visible
        return this
    }

    override fun idFromCharSequence(key: CharSequence?): ProfileDescriptionHolderBuilder {
        // Returns the builder type by delegating to idCharSequence.
        return idCharSequence(key)
    }

    fun idCharSequence(key: CharSequence?): ProfileDescriptionHolder_ {
        // Hashes the key to a 64-bit id, so equal keys give equal ids.
        id(IdUtils.hashString64Bit(key))
        return this
    }

    override fun id(key: Long): ProfileDescriptionHolder_ {
        // Calls super and returns this, which narrows the return type for chaining.
        super.id(key)
        return this
    }

}
