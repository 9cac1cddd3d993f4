/*
 * RxJava Action shared through one static INSTANCE whose run does nothing.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Action;

final class EmptyAction implements Action {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }

}
