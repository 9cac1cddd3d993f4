// Stand-in for com.airbnb.android:epoxy-paging 3.11.0 (not served): the model cache behind
// PagedListEpoxyController. An AsyncPagedListDiffer tracks the list; each change drops the cached
// models it touches and asks for a model build on the model-building handler's thread.
package com.airbnb.epoxy.paging

import android.os.Handler
import android.os.Looper
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyModel
import java.util.concurrent.Executor

/**
 * Keeps one model slot per item of the list an AsyncPagedListDiffer tracks: each reported change
 * clears, moves, inserts or removes slots and asks for a rebuild, and getModels then builds only
 * the empty slots. Change reports must arrive on the model-building handler's looper, and
 * reflection reroutes them there when that looper is not the main one. Bound positions drive
 * loadAround.
 */
internal class PagedListModelCache<T>(
    private val modelBuilder: (itemIndex: Int, item: T?) -> EpoxyModel<*>,
    private val rebuildCallback: () -> Unit,
    itemDiffCallback: DiffUtil.ItemCallback<T>,
    private val modelBuildingHandler: Handler
) {
    private val modelCache = arrayListOf<EpoxyModel<*>?>()
    private var lastPosition: Int? = null

    private val updateCallback = object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            assertUpdateCallbacksAllowed()
            (position until (position + count)).forEach { modelCache[it] = null }
            rebuildCallback()
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            assertUpdateCallbacksAllowed()
            val model = modelCache.removeAt(fromPosition)
            modelCache.add(toPosition, model)
            rebuildCallback()
        }

        override fun onInserted(position: Int, count: Int) {
            assertUpdateCallbacksAllowed()
            (0 until count).forEach { modelCache.add(position, null) }
            rebuildCallback()
        }

        override fun onRemoved(position: Int, count: Int) {
            assertUpdateCallbacksAllowed()
            (0 until count).forEach { modelCache.removeAt(position) }
            rebuildCallback()
        }
    }

    private val asyncDiffer = AsyncPagedListDiffer<T>(
        updateCallback,
        AsyncDifferConfig.Builder<T>(itemDiffCallback).build()
    ).also { differ ->
        if (modelBuildingHandler.looper != Looper.getMainLooper()) {
            // The differ reports changes on its main-thread executor; the cache is only touched on
            // the model-building thread, so the reports go there instead.
            val field = AsyncPagedListDiffer::class.java.getDeclaredField("mMainThreadExecutor")
            field.isAccessible = true
            field.set(differ, Executor { modelBuildingHandler.post(it) })
        }
    }

    private fun assertUpdateCallbacksAllowed() {
        require(Looper.myLooper() == modelBuildingHandler.looper) {
            "The notify executor for your PagedList must use the same thread as the model building handler set in PagedListEpoxyController.modelBuildingHandler"
        }
    }

    fun submitList(pagedList: PagedList<T>?) {
        asyncDiffer.submitList(pagedList)
    }

    fun getModels(): List<EpoxyModel<*>> {
        val currentList = asyncDiffer.currentList ?: return emptyList()
        (0 until modelCache.size).forEach { position ->
            if (modelCache[position] == null) {
                modelCache[position] = modelBuilder(position, currentList[position])
            }
        }
        lastPosition?.let { triggerLoadAround(it) }
        @Suppress("UNCHECKED_CAST")
        return modelCache as List<EpoxyModel<*>>
    }

    fun clearModels() {
        (0 until modelCache.size).forEach { modelCache[it] = null }
    }

    fun loadAround(position: Int) {
        triggerLoadAround(position)
        lastPosition = position
    }

    private fun triggerLoadAround(position: Int) {
        asyncDiffer.currentList?.let {
            if (it.size > 0) {
                it.loadAround(Math.min(position, it.size - 1))
            }
        }
    }
}
