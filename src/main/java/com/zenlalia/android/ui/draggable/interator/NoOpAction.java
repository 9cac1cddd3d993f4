/*
 * RxJava Action whose run does nothing; one shared instance serves every caller.
 */
package com.zenlalia.android.ui.draggable.interator;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
