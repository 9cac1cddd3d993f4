/*
 * Epoxy model for a user row in search results. Its setters store data, the following flag, the
 * fan count and a click callback in superclass fields, and each setter calls onMutation first.
 * Epoxy calls handlePreBind before binding and handlePostBind after it, and the second of these
 * fires the optional bound listener. unbind removes the row's click listeners. equals and hashCode
 * compare data, following and fanCount, but check each listener only for being set, so Epoxy's
 * diffing rebinds a row only when those values change.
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
import com.zenlalia.android.ui.search.model.SearchViewClickEvent

open class SearchUserItemHolder_ : SearchUserItemHolder(), GeneratedModel<SearchUserItemHolder.ViewHolder>,
    SearchUserItemHolderBuilder {

    /**
     * Optional callbacks that stay null until set; equals and hashCode check only whether each one
     * is set, never which instance it is.
     */
    private var onBoundListener_Epoxy_SearchUserItemHolderBuilder_: OnModelBoundListener<SearchUserItemHolder_, SearchUserItemHolder.ViewHolder>? =
        null
    private var onUnboundListener_Epoxy_SearchUserItemHolderBuilder_: OnModelUnboundListener<SearchUserItemHolder_, SearchUserItemHolder.ViewHolder>? =
        null
    private var onVisibilityStateChangedListener_Epoxy_SearchUserItemHolderBuilder_: OnModelVisibilityStateChangedListener<SearchUserItemHolder_, SearchUserItemHolder.ViewHolder>? =
        null
    private var onVisibilityChangedListener_Epoxy_SearchUserItemHolderBuilder_: OnModelVisibilityChangedListener<SearchUserItemHolder_, SearchUserItemHolder.ViewHolder>? =
        null

    @LayoutRes
    override fun getDefaultLayout(): Int {
        // Layout inflated for this row when the model has no other layout assigned.
        return R.layout.epoxy_item_search_user
    }

    /**
     * First tells the bound listener, then has Epoxy check that the bind call did not change the
     * model since it was added, which fails with the given message if it did.
     */
    override fun handlePostBind(
        holder: SearchUserItemHolder.ViewHolder,
        position: Int
    ) {
        onBoundListener_Epoxy_SearchUserItemHolderBuilder_?.onModelBound(
            this,
            holder,
            position
        )

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Clears the click listeners on headImage, followLayout and anchorName so a recycled view
     * cannot reach this model's callback, then tells the unbound listener.
     */
    override fun unbind(holder: SearchUserItemHolder.ViewHolder) {
        listOf(holder.headImage, holder.followLayout, holder.anchorName).forEach {
            it.setOnClickListener(null)
        }

        onUnboundListener_Epoxy_SearchUserItemHolderBuilder_?.onModelUnbound(this, holder)
    }

    /**
     * Every setter calls onMutation before writing, which lets Epoxy reject changes to a model
     * already added to a controller, and returns this so calls can be chained.
     */
    override fun setFanCount(fansNum: Int): SearchUserItemHolder_ {
        onMutation()
        super.fanCount = fansNum
        return this
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        holder: SearchUserItemHolder.ViewHolder
    ) {
        onVisibilityStateChangedListener_Epoxy_SearchUserItemHolderBuilder_?.onVisibilityStateChanged(
            this, holder, visibilityState
        )
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: SearchUserItemHolder.ViewHolder
    ) {
        onVisibilityChangedListener_Epoxy_SearchUserItemHolderBuilder_?.onVisibilityChanged(
            this,
            holder,
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth
        )
    }

    override fun setSearchResult(data: SearchResult): SearchUserItemHolder_ {
        onMutation()
        super.data = data
        return this
    }

    /**
     * The listener counts toward equality only as set or unset, so replacing one lambda with
     * another does not make Epoxy rebind the row.
     */
    override fun setOnEventListener(listener: (SearchViewClickEvent?, SearchResult) -> Unit): SearchUserItemHolder_ {
        onMutation()
        super.listener = listener
        return this
    }

    override fun setShowFollowButton(follow: Boolean): SearchUserItemHolder_ {
        onMutation()
        super.following = follow
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SearchUserItemHolder_) return false
        if (!super.equals(other)) return false
        if ((onBoundListener_Epoxy_SearchUserItemHolderBuilder_ == null) !=
            (other.onBoundListener_Epoxy_SearchUserItemHolderBuilder_ == null)
        ) {
            return false
        }
        if ((onUnboundListener_Epoxy_SearchUserItemHolderBuilder_ == null) !=
            (other.onUnboundListener_Epoxy_SearchUserItemHolderBuilder_ == null)
        ) {
            return false
        }
        if ((onVisibilityStateChangedListener_Epoxy_SearchUserItemHolderBuilder_ == null) !=
            (other.onVisibilityStateChangedListener_Epoxy_SearchUserItemHolderBuilder_ == null)
        ) {
            return false
        }
        if ((onVisibilityChangedListener_Epoxy_SearchUserItemHolderBuilder_ == null) !=
            (other.onVisibilityChangedListener_Epoxy_SearchUserItemHolderBuilder_ == null)
        ) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (following != other.following) {
            return false
        }
        if (fanCount != other.fanCount) {
            return false
        }
        if ((listener == null) != (other.listener == null)) {
            return false
        }
        return true
    }

    /**
     * Hashes fields in the same order as equals, using the 31 * result step. A set callback adds 1
     * and an unset one adds 0, so a model with only the bound listener set hashes differently from
     * one with no callbacks, even when their data is the same. Epoxy compares this value at bind
     * time with the value it had at add time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result +
                (if (onBoundListener_Epoxy_SearchUserItemHolderBuilder_ != null) 1 else 0)
        result = 31 * result +
                (if (onUnboundListener_Epoxy_SearchUserItemHolderBuilder_ != null) 1 else 0)
        result = 31 * result +
                (if (onVisibilityStateChangedListener_Epoxy_SearchUserItemHolderBuilder_ != null) 1 else 0)
        result = 31 * result +
                (if (onVisibilityChangedListener_Epoxy_SearchUserItemHolderBuilder_ != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (if (following) 1 else 0)
        result = 31 * result + fanCount
        result = 31 * result + (if (listener == null) 0 else 1)
        return result
    }

    /**
     * Listeners are left out of the text, and the superclass text follows the closing brace.
     */
    override fun toString(): String {
        return "SearchUserItemHolder_{" +
                "data=" + data +
                ", follow=" + following +
                ", fansNum=" + fanCount +
                "}" + super.toString()
    }

    /**
     * Epoxy calls this for each new row view to get a fresh holder.
     */
    override fun createNewHolder(): SearchUserItemHolder.ViewHolder {
        return SearchUserItemHolder.ViewHolder()
    }

    /**
     * The title and subtitles become the model id through id(), so two rows with equal text get
     * the same id.
     */
    override fun setTitle(title: CharSequence?, vararg subTitles: CharSequence?): SearchUserItemHolderBuilder {
        return id(title, *subTitles)
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): SearchUserItemHolder_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(id: Long): SearchUserItemHolder_ {
        super.id(id)
        return this
    }

    /**
     * After adding, Epoxy records the model's state, and the checks in handlePreBind and
     * handlePostBind compare against that record.
     */
    override fun addTo(epoxyController: EpoxyController) {
        super.addTo(epoxyController)
        addWithDebugValidation(epoxyController)
    }

    /**
     * Checks that nothing changed the model between addTo and this bind, before any view is
     * touched.
     */
    override fun handlePreBind(
        epoxyHolder: EpoxyViewHolder,
        holder: SearchUserItemHolder.ViewHolder,
        position: Int
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }
}
