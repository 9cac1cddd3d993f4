package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Action;

/**
 * Action whose run does nothing. Use the shared INSTANCE instead of creating new objects.
 */
final class EmptyAction implements Action {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {

    }
}
