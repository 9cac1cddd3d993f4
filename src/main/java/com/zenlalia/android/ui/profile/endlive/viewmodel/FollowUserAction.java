/*
 * Stateless completion action shared through INSTANCE that only logs "followUser success" at debug
 * level when run.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class FollowUserAction implements Action {
    public static final FollowUserAction INSTANCE = new FollowUserAction();

    @Override
    public final void run() {
        Timber.d("followUser success");
    }
}
