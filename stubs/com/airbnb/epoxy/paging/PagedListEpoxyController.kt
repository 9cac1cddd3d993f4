// Stand-in for com.airbnb.android:epoxy-paging 3.11.0 (not served): PagedListEpoxyController, an
// EpoxyController that builds one model per item of a submitted PagedList (buildItemModel),
// caches the models, rebuilds when the list changes and loads more around bound positions.
package com.airbnb.epoxy.paging

import android.os.Handler
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

@Suppress("UNCHECKED_CAST")
abstract class PagedListEpoxyController<T> @JvmOverloads constructor(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    itemDiffCallback: DiffUtil.ItemCallback<T> = DEFAULT_ITEM_DIFF_CALLBACK as DiffUtil.ItemCallback<T>
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private val modelCache = PagedListModelCache(
        modelBuilder = { pos, item -> buildItemModel(pos, item) },
        rebuildCallback = { requestModelBuild() },
        itemDiffCallback = itemDiffCallback,
        modelBuildingHandler = modelBuildingHandler
    )

    final override fun buildModels() {
        addModels(modelCache.getModels())
    }

    /** Adds the models built for the list; override to add others around them. */
    protected open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    /** The model for the item at currentPosition (item is null for a placeholder). */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        modelCache.loadAround(position)
    }

    /** Shows newList (diffed against the current list); null clears it. */
    fun submitList(newList: PagedList<T>?) {
        modelCache.submitList(newList)
    }

    /** Drops every cached model and builds them all again. */
    fun requestForcedModelBuild() {
        modelCache.clearModels()
        requestModelBuild()
    }

    companion object {
        /** Compares items with equals. */
        private val DEFAULT_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
