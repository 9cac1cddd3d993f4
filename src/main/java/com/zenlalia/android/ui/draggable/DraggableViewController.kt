/*
 * Drives MainActivity's draggable live panel, with a player fragment on top and a panel fragment
 * below. It answers the panel's drag callbacks and carries out the IDraggableView commands.
 * Changes such as maximized, minimized, full screen and closed are announced on DraggableStateBus,
 * while playback start and stop go to PanelViewEventBus. The activity's container view slides
 * vertically to follow the panel. init must run on ON_CREATE before any other call, because it
 * creates the view model and wires up the panel.
 */
package com.zenlalia.android.ui.draggable

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.zenlalia.android.R
import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.bus.room.PanelViewEventBus
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.panel.PanelFragment
import com.zenlalia.android.ui.draggable.player.PlayerData
import com.zenlalia.android.ui.draggable.player.PlayerFragment
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.utils.extension.displayMetrics
import com.zenlalia.android.utils.extension.isLandscape
import com.zenlalia.android.utils.extension.toast
import com.zenlalia.android.widget.draggable.DraggableListener
import com.zenlalia.android.widget.draggable.DraggablePanel

import java.lang.ref.WeakReference

import timber.log.Timber

class DraggableViewController(activity: MainActivity, private val viewModelProvider: ViewModelProvider)
    : IDraggableView, DraggableListener {

    private var container: FrameLayout? = null
    private var draggablePanel: DraggablePanel? = null
    private lateinit var viewModel: DraggableViewModel
    /**
     * The reference is weak, so the controller does not keep the activity alive; every use handles
     * a cleared reference.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Despite its name, this holds the 16:9 height of the top player view, which init sets.
     */
    private var panelWidth: Int = 0
    /**
     * Each fragment is created once, on first access, through its provider object. The instances
     * handed to the panel in init are the same ones every later call uses.
     */
    private val playerFragment: PlayerFragment by lazy(PlayerFragmentProvider)
    private val panelFragment: PanelFragment by lazy(PanelFragmentProvider)

    override fun startPlayer(playerData: PlayerData, panelData: PanelData) {
        Timber.d("startPlayer = $playerData, panelData = $panelData")
        // The stream is announced on the bus before the fragments start playback and show the
        // panel data.
        PanelViewEventBus.post(
            PanelViewEventBus.Event.Init(
                playerData.liveId, playerData.liveKey, playerData.pfId
            )
        )
        playerFragment.startPlayback(playerData, panelData)
        panelFragment.updatePanelData(panelData)
    }

    override fun showRoomViewer(anchorPfId: String) {
        // Stops current playback and any pending room fetch first, so that only the new anchor's
        // detail arrives.
        stopPlayers()
        Timber.d("showRoomViewer anchorPfId = $anchorPfId")
        draggablePanel?.visibility = View.VISIBLE
        draggablePanel?.expand()
        viewModel.fetchRoomDetail(anchorPfId)
    }

    override fun exitFullScreenAndClose() {
        Timber.i("exitFullScreenAndCloseView")
        // Undoes the shift that onMaximized applies, so the container is not left offset after
        // closing.
        container?.translationY = 0f
        DraggableStateBus.post(DraggableStateBus.State.EXIT_FULL_SCREEN)
        closeView()
    }

    override fun enterFullScreen() {
        Timber.i("enterFullScreen")
        draggablePanel?.apply {
            if (playerFragment.getVideoRatio() > 1) {   //横屏视频：竖屏播放时旋转
                activityRef.get()?.run {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    window?.decorView?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION// hide status bar and nav bar
                }
            }
            maximize(false)
            enterFullScreenMode()
            setLocked(false)
            DraggableStateBus.post(DraggableStateBus.State.FULLSCREEN)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("destroy")
    }

    override fun showMessage() {
        activityRef.get()?.toast(R.string.currently_homescreen)
    }

    override fun onDraggingStopped() {
        draggablePanel?.stopDragging()
    }

    override fun onClosedToRight() {
        Timber.i("onClosedToRight")
        stopPlayers()
        closeView()
    }

    override fun onClosedToLeft() {
        Timber.i("onClosedToLeft")
        stopPlayers()
        closeView()
    }

    override fun onMaximized() {
        Timber.i("onMaximized")
        container?.let {
            // Moves the container down by its full height, for example 1800 px for an 1800 px tall
            // container.
            it.translationY = it.height * 1f
        }
        DraggableStateBus.post(DraggableStateBus.State.MAXIMIZED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        viewModel = viewModelProvider.get(DraggableViewModel::class.java)
        container = activityRef.get()?.findViewById(R.id.container)
        viewModel.observeDraggableState()
        activityRef.get()?.run {
            // Uses the width in the current orientation. A 1080 px width gives 1080 / 1.777… =
            // 607.5, which is truncated to 607 px.
            val screenWidth = displayMetrics().widthPixels
            // 16:9 video height for the current screen width
            panelWidth = (screenWidth / (16f / 9f)).toInt()
            draggablePanel = findViewById(R.id.draggable_panel)
            draggablePanel?.apply {
                setDraggableListener(this@DraggableViewController)
                setFragmentManager(activityRef.get()?.supportFragmentManager)
                setTopFragment(playerFragment)
                setBottomFragment(panelFragment)
                setTopViewHeight(panelWidth)
                initializeView()
                // Stays hidden until showRoomViewer makes it visible.
                visibility = View.GONE
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back presses are taken in this order: the gift panel first, then full screen, maximized
        // and minimized states. It returns false when the panel is hidden, so the activity handles
        // the press.
        return when {
            panelFragment.hideGiftPanelIfShown() -> true
            draggablePanel?.visibility == View.VISIBLE -> when {
                draggablePanel?.isFullScreen() == true -> {
                    DraggableStateBus.post(DraggableStateBus.State.EXIT_FULL_SCREEN)
                    true
                }
                draggablePanel?.isMaximized() == true -> {
                    DraggableStateBus.post(DraggableStateBus.State.PREPARE_MINIMIZED)
                    true
                }
                draggablePanel?.isMinimized() == true -> {
                    draggablePanel?.close()
                    true
                }
                else -> false
            }
            else -> false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Timber.d("pause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Timber.d("resume")
    }

    override fun updateAnchorAndPanel(anchorPfId: String, panelData: PanelData) {
        playerFragment.showLiveEnded(anchorPfId)
        panelFragment.updatePanelData(panelData)
    }

    override fun onMinimized() {
        Timber.i("onMinimized")
        container?.translationY = 0f
        DraggableStateBus.post(DraggableStateBus.State.MINIMIZED)
    }

    fun closeView() {
        // Only hides the panel and posts CLOSED; callers that must also stop playback call
        // stopPlayers.
        draggablePanel?.visibility = View.GONE
        DraggableStateBus.post(DraggableStateBus.State.CLOSED)
    }

    fun stopPlayers() {
        // Uses viewModel, so it must not run before init.
        viewModel.cancelFetchRoomDetail()
        playerFragment.resetPlayerView()
        panelFragment.resetToFirstPage()
        PanelViewEventBus.post(PanelViewEventBus.Event.Stopped)
    }

    override fun exitFullScreen() {
        Timber.i("exitFullScreen")
        draggablePanel?.apply {
            activityRef.get()?.let {
                // Orientation is reset only in landscape, which enterFullScreen requests for
                // videos wider than tall.
                if (it.isLandscape()) {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    it.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
            maximize(true)
            // Restores the 16:9 top height computed in init.
            setTopViewHeight(panelWidth)
            exitFullScreenMode()
            setLocked(false)
            DraggableStateBus.post(DraggableStateBus.State.MAXIMIZED)
        }
    }

    override fun updateAnchor(anchorPfId: String) {
        playerFragment.showLiveEnded(anchorPfId)
    }

    override fun onPanelSlide(f: Float) {
        container?.let {
            // Moves the container opposite to the slide. With height 1000, f = 0.25 gives 750. f =
            // 0 matches onMaximized and f = 1 matches onMinimized.
            it.translationY = (1 - f) * (it.height)
        }
    }

    companion object
}
