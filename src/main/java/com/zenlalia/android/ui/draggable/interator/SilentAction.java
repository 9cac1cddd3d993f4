/*
 * RxJava Action with an empty run method, exposed as one shared instance for callers that need a
 * no-op.
 */
package com.zenlalia.android.ui.draggable.interator;

import io.reactivex.functions.Action;

final class SilentAction implements Action {
    public static final SilentAction instance = new SilentAction();

    @Override
    public final void run() {
    }
}
