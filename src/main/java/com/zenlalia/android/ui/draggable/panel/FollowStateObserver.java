/*
 * Reacts to follow-state updates. When the user is followed, the panel animates to its start state
 * with the argument 0L; otherwise the fragment's end transition is run.
 */
package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

import com.zenlalia.android.repository.FollowStateData;

final class FollowStateObserver<T> implements Observer {
    final PanelFragment fragment;

    @Override
    public void onChanged(Object o) {
        if (((FollowStateData) o).getFollowState().isFollowed()) {
            fragment.animateToStartState$app_productionRelease(0L);
        } else {
            PanelFragment.runEndTransition(fragment);
        }
    }

    FollowStateObserver(PanelFragment panelFragment)
    {
        fragment = panelFragment;
    }
}
