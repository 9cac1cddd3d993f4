/*
 * RxJava Action shared through one static INSTANCE whose run does nothing.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {

    }

}
