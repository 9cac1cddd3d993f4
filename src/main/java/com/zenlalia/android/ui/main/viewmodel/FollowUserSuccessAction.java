/*
 * Logs a successful follow at debug level and takes no other action.
 */
package com.zenlalia.android.ui.main.viewmodel;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class FollowUserSuccessAction implements Action {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final FollowUserSuccessAction INSTANCE = new FollowUserSuccessAction();

    FollowUserSuccessAction() {
    }

    @Override
    public final void run() {
        Timber.d("followUser success", new Object[0]);
    }
}
