/*
 * Loads room details for the draggable player and panel, and passes panel state changes on to the
 * view. Only one room load runs at a time. fetchDisposable holds it apart from disposables, so a
 * new id or cancelFetchRoomDetail can stop the old load, and results arrive on the main thread.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.ui.draggable.IDraggableView
import com.zenlalia.android.ui.draggable.model.DraggableModel
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DraggableViewModel(
        internal val draggableView: IDraggableView,
        private val draggableModel: DraggableModel
) : AutoDisposeViewModel() {
    private var fetchDisposable: Disposable? = null

    fun fetchRoomDetail(id: String) {
        Timber.i("fetchRoomDetail : $id")
        // An empty id only shows a message; a load already in flight keeps running.
        if (id.isEmpty()) {
            draggableView.showMessage()
            return
        }

        // Cancelling first means only the latest id's result reaches RoomDetailConsumer.
        cancelFetchRoomDetail()
        fetchDisposable = draggableModel.loadPlayerAndPanel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RoomDetailConsumer<Any>(this, id), RoomDetailErrorConsumer)
    }


    override fun onCleared() {
        disposables.dispose()
        cancelFetchRoomDetail()
        Timber.d("onCleared")
    }

    /**
     * Each call adds another subscription to disposables, so calling it twice handles each state
     * twice.
     */
    fun observeDraggableState() {
        disposables += DraggableStateBus.relay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DraggableStateConsumer(this), DraggablePanelChangeErrorConsumer.INSTANCE)
    }

    fun cancelFetchRoomDetail() {
        fetchDisposable?.dispose()
        fetchDisposable = null
    }

    internal fun handlePanelStateChange(state: DraggableStateBus.State) {
        Timber.d("handlePanelStateChange: $state")
        // States other than these three are ignored.
        when (state) {
            DraggableStateBus.State.PREPARE_FULL_SCREEN -> draggableView.enterFullScreen()
            DraggableStateBus.State.EXIT_FULL_SCREEN -> draggableView.exitFullScreen()
            DraggableStateBus.State.PREPARE_MINIMIZED -> draggableView.onDraggingStopped()
            else -> {
            }
        }
    }
}
