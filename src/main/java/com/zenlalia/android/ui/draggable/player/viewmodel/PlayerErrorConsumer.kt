/*
 * On a player stream error, reports the throwable to the crash bus, resets the view's player and
 * ends the live session.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer

internal class PlayerErrorConsumer(private val viewModel: PlayerViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        CrashReportBus.post(CrashReportBus.Error(t))
        viewModel.view.resetPlayer()
        viewModel.onLiveEnded()
    }

}
