package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Action;

/**
 * Action whose run does nothing. Use the shared INSTANCE instead of creating new objects.
 */
final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {

    }
}
