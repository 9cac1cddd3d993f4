/*
 * Click listener shared by controls of the end-live screen, where the type chosen at construction
 * picks the branch and both known values finish the activity.
 */
package com.zenlalia.android.ui.profile.endlive;

import android.view.View;

public final class EndLiveActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    @Override
    public final void onClick(View it) {
        // Types 0 and 1 behave the same; any other value reaches throw null, which throws a
        // NullPointerException on click.
        switch (type) {
            case 0:
                ((EndLiveActivity) activity).finish();
                return;
            case 1:
                ((EndLiveActivity) activity).finish();
                return;
            default:
                throw null;
        }
    }

    public EndLiveActivityClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }
}
