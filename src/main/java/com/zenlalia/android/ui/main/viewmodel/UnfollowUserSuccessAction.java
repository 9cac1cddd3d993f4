/*
 * Logs a successful unfollow at debug level and takes no other action.
 */
package com.zenlalia.android.ui.main.viewmodel;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class UnfollowUserSuccessAction implements Action {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final UnfollowUserSuccessAction INSTANCE = new UnfollowUserSuccessAction();

    UnfollowUserSuccessAction() {
    }

    @Override
    public final void run() {
        Timber.d("unFollowUser success", new Object[0]);
    }
}
