/*
 * RxJava Action whose only effect when run is a debug log entry through Timber reporting that the
 * chat buffer overflowed.
 */
package com.zenlalia.android.ui.draggable.interator;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class ChatOverflowAction implements Action {
    public static final ChatOverflowAction instance = new ChatOverflowAction();

    @Override
    public final void run() {
        Timber.d("ChatBuffer overflow");
    }
}
