/*
 * Forwards every click on the view it is attached to to the held fragment's openAppSelector,
 * whichever view was clicked.
 */
package com.zenlalia.android.ui.config.gameconfig;

import android.view.View;

final class GameConfigClickListener implements View.OnClickListener {
    final GameConfigFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.openAppSelector();
    }

    GameConfigClickListener(GameConfigFragment fragment) {
        this.fragment = fragment;
    }
}
