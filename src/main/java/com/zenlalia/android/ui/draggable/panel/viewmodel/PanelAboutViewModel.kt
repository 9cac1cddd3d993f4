/*
 * Shows a user's profile from the panel in two steps. It first posts PREPARE_MINIMIZED on the
 * drag-state bus, then starts a 230 ms timer and, when it fires, passes the user data to the view.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PanelAboutViewModel constructor(
  internal val panelAboutView: PanelAboutView
) : AutoDisposeViewModel() {

  private val LATENCY = 230L

  fun onAboutRequested(pfid: String, avatarUrl: String, nickname: String) {
    // Prepare to minimize the panel
    DraggableStateBus.post(DraggableStateBus.State.PREPARE_MINIMIZED)
    // Show the user after a short delay
    disposables += Observable.timer(LATENCY, TimeUnit.MILLISECONDS)
        .observeOn(Schedulers.from { command -> Handler(Looper.getMainLooper()).post(command) })
        .subscribe {
          // The timer's emission is moved onto the main looper first, so the view is touched only
          // on the UI thread.
          panelAboutView.showUser(SimpleUserData(pfid, avatarUrl, nickname))
        }
  }
}
