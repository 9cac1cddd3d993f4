/*
 * Model subclass used by the controller: chainable setters, optional Epoxy callback listeners and
 * the equals and hashCode that Epoxy diffing uses. Each setter calls onMutation before writing, so
 * Epoxy can flag changes made after the model was added. Each setter writes the field named by its
 * parameter, not by its method name; for example, setPrimaryColor writes type and setImageUrl
 * writes price. addTo, handlePreBind and handlePostBind work together so that changes between
 * adding and binding, or during bind, are reported.
 */
package com.zenlalia.android.ui.gift.view

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zenlalia.android.R
import com.zenlalia.android.ui.gift.view.GiftItemHolder.ViewHolder

open class GiftItemHolder_: GiftItemHolder(),
    GeneratedModel<GiftItemHolder.ViewHolder>,
    GiftItemHolderBuilder {
    /**
     * For the listeners, equality checks only whether each one is set.
     */
    private var boundListener: OnModelBoundListener<GiftItemHolder_, ViewHolder>? = null
    private var unboundListener: OnModelUnboundListener<GiftItemHolder_, ViewHolder>? = null
    private var visibilityStateListener: OnModelVisibilityStateChangedListener<GiftItemHolder_, ViewHolder>? =
        null
    private var visibilityListener: OnModelVisibilityChangedListener<GiftItemHolder_, ViewHolder>? =
        null

    /**
     * Forwards to EpoxyModel.id, which folds the numbers into one long id, and returns the subtype
     * so calls can be chained.
     */
    fun idWithNumbers(vararg numbers: Number?): GiftItemHolder_ {
        super.id(*numbers)
        return this
    }

    /**
     * Runs the base unbind first, which clears the click listener, and then notifies
     * unboundListener.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        if (unboundListener != null) {
            unboundListener!!.onModelUnbound(this, holder)
        }
    }

    /**
     * Epoxy uses this to decide whether a model at the same id needs rebinding. Reading price,
     * giftIcon, resource or listener throws if any of them was never set, so every compared model
     * must have all four assigned.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GiftItemHolder_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (boundListener != null != (other.boundListener != null)) {
            return false
        }
        if (unboundListener != null != (other.unboundListener != null)) {
            return false
        }
        if (visibilityStateListener != null != (other.visibilityStateListener != null)) {
            return false
        }
        if (visibilityListener != null != (other.visibilityListener != null)) {
            return false
        }
        if (if (price != null) price != other.price else other.price != null) {
            return false
        }
        if (if (giftIcon != null) giftIcon != other.giftIcon else other.giftIcon != null) {
            return false
        }
        if (if (resource != null) resource != other.resource else other.resource != null) {
            return false
        }
        if (giftHitCount != other.giftHitCount) {
            return false
        }
        if (numberOfGift != other.numberOfGift) {
            return false
        }
        if (selected != other.selected) {
            return false
        }
        // Only whether a listener is set is compared, not the listener itself.
        return if ((listener == null) != (other.listener == null)) {
            false
        } else true
    }

    /**
     * Hashes the same fields as equals in the same order, each step being 31 * result + field.
     * Models that are equal therefore get equal hashes, and type is left out of both.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (boundListener != null) 1 else 0
        result = 31 * result + if (unboundListener != null) 1 else 0
        result = 31 * result + if (visibilityStateListener != null) 1 else 0
        result = 31 * result + if (visibilityListener != null) 1 else 0
        result = 31 * result + if (price != null) price.hashCode() else 0
        result = 31 * result + if (giftIcon != null) giftIcon.hashCode() else 0
        result = 31 * result + if (resource != null) resource.hashCode() else 0
        result = 31 * result + giftHitCount
        result = 31 * result + numberOfGift
        result = 31 * result + if (selected) 1 else 0
        result = 31 * result + if (listener != null) 1 else 0
        return result
    }

    /**
     * Includes type, unlike equals and hashCode.
     */
    override fun toString(): String {
        return ("GiftItemHolder_{"
                + "price=" + price
                + ", giftIcon=" + giftIcon
                + ", resource=" + resource
                + ", giftHitCount=" + giftHitCount
                + ", numberOfGift=" + numberOfGift
                + ", selected=" + selected
                + ", type=" + type
                + "}"
                + super.toString())
    }

    /**
     * Notifies boundListener first and then checks that bind did not change the model, comparing
     * the current hashCode with the one recorded when the model was added.
     */
    override fun handlePostBind(
        holder: ViewHolder,
        position: Int
    ) {
        boundListener?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.list_item_gift
    }

    /**
     * addWithDebugValidation records the model's state at the moment it joins the controller,
     * which the later validate calls compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Catches changes made between adding the model and binding it. Because type is outside
     * hashCode, a change to type is not caught.
     */
    override fun handlePreBind(
        holder: EpoxyViewHolder,
        objectToBind: ViewHolder,
        position: Int
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Returns GiftItemHolder_ instead of the base type so the setter chain keeps working.
     */
    override fun id(id: Long): GiftItemHolder_ {
        super.id(id)
        return this
    }

    /**
     * Passes the arguments on in the listener's parameter order: model, holder, then state.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, viewHolder: ViewHolder) {
        visibilityStateListener?.onVisibilityStateChanged(this,viewHolder,visibilityState)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        viewHolder: ViewHolder
    ) {
        visibilityListener?.onVisibilityChanged(
            this,viewHolder,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth
        )
    }

    /**
     * Epoxy calls this to make the holder whose views are bound lazily by id.
     */
    override fun createNewHolder(): ViewHolder {
        return ViewHolder()
    }

    override fun setSelected(selected: Boolean): GiftItemHolder_ {
        onMutation()
        super.selected = selected
        return this
    }

    /**
     * Writes type. Because type is not part of equality, Epoxy diffing alone will not rebind a
     * cell when only this value changes.
     */
    override fun setPrimaryColor(type: Int): GiftItemHolder_ {
        onMutation()
        super.type = type
        return this
    }

    override fun setSecondaryColor(giftHitCount: Int): GiftItemHolder_ {
        onMutation()
        super.giftHitCount = giftHitCount
        return this
    }

    override fun setIconRes(numberOfGift: Int): GiftItemHolder_ {
        onMutation()
        super.numberOfGift = numberOfGift
        return this
    }

    override fun setImageUrl(price: String): GiftItemHolder_ {
        onMutation()
        this.price = price
        return this
    }

    /**
     * Sets the model id from the numbers, for example a single gift id, via idWithNumbers.
     */
    override fun setValues(vararg numbers: Number?): GiftItemHolder_ {
        return this.idWithNumbers(*numbers)
    }

    override fun setName(giftIcon: String): GiftItemHolder_ {
        onMutation()
        this.giftIcon = giftIcon
        return this
    }

    override fun setSubtitle(resource: String): GiftItemHolder_ {
        onMutation()
        this.resource = resource
        return this
    }

    /**
     * Stores the click lambda. Since equality looks only at whether a lambda is set, passing a
     * fresh lambda with otherwise equal data does not cause a rebind.
     */
    override fun onClick(listener: () -> Unit): GiftItemHolder_ {
        onMutation()
        this.listener = listener
        return this
    }

}
