/*
 * Drives the player's overlay controls and full-screen state from two event buses and from user
 * taps. In init it subscribes on the main thread to panel-state changes, which set fullScreen or
 * hide the controls, and to room-update socket events, which are mapped to a viewer-count string
 * and passed to the view. toggleControls shows the controls with a five-second auto-hide timer
 * held in disposables2. That set is itself added to disposables, so disposing disposables also
 * disposes a pending timer.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.zenlalia.android.ui.draggable.player.PlayerData
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlayerControllerViewModel(
    private val view: PlayerControllerView
) : AutoDisposeViewModel() {

    /**
     * Holds only the current auto-hide timer, so clearing it cancels a pending hide without
     * touching the bus subscriptions in disposables.
     */
    private val disposables2 = CompositeDisposable()

    val controlsVisible: MutableLiveData<Boolean> = MutableLiveData()
    val fullScreen: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Id of the last action sheet shown; starts at -1, so the first selection opens unless its id
     * is also -1, and repeating the same id is ignored.
     */
    var actionSheetType = -1
    var displayMode = 1

    init {
        disposables += DraggableStateBus.relay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handlePanelStateChange(it) }, PanelChangeErrorConsumer.INSTANCE)

        disposables += disposables2
        disposables += ViewerSocketEventBus.eventRelay
            .ofType(ViewerSocketEventBus.Event.RoomUpdate::class.java)
            .map(com.zenlalia.android.ui.draggable.player.viewmodel.RoomUpdateMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("onRoomUpdated = $it")
                view.updateRoom(it)
            }, { Timber.e("ViewerSocketEventBus.relay error: $it") })
    }

    fun toggleControls() {
        // Cancelling the timer first matters: otherwise a timer from an earlier show could hide
        // controls that were shown again less than five seconds later.
        if (controlsVisible.value == true) {
            disposables2.clear()
            controlsVisible.value = false
        } else {
            // Hide the controls again automatically after five seconds
            disposables2 += Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    com.zenlalia.android.ui.draggable.player.viewmodel.TimerTickConsumer(
                        this
                    )
                )
            controlsVisible.value = true
        }
    }

    /**
     * Only three panel states matter here and any other is ignored. Both full-screen transitions
     * clear the chat input, and minimizing cancels the pending timer before hiding the controls.
     */
    private fun handlePanelStateChange(state: DraggableStateBus.State) {
        Timber.d("handlePanelStateChange: $state")
        when (state) {
            DraggableStateBus.State.EXIT_FULL_SCREEN -> {
                fullScreen.value = false
                view.clearInput()
            }
            DraggableStateBus.State.MINIMIZED -> {
                disposables2.clear()
                controlsVisible.value = false
            }
            DraggableStateBus.State.PREPARE_FULL_SCREEN -> {
                fullScreen.value = true
                view.clearInput()
            }
            else -> {

            }
        }
    }

    fun onActionSheetSelected(actionSheetUiModel: ActionSheetUiModel) {
        if (actionSheetType != actionSheetUiModel.id) {
            actionSheetType = actionSheetUiModel.id
            view.showActionSheet(actionSheetUiModel)
        }
    }

    /**
     * Shares only when there is player data with a non-empty pfId; otherwise it only logs the data
     * it got.
     */
    fun onShareClick(data: PlayerData?) {
        if (data != null && data.pfId.isNotEmpty()) {
            view.shareRoom(data.pfId)
        } else {
            Timber.e("onShareClick $data")
        }
    }
}
