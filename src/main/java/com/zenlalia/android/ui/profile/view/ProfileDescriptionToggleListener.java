/*
 * Forwards a click on a profile description view to the ProfileDescriptionHolder's listener as a
 * boolean. The boolean is chosen by the id given at construction, so one class can serve two
 * buttons.
 */
package com.zenlalia.android.ui.profile.view;

import android.view.View;

public final class ProfileDescriptionToggleListener implements View.OnClickListener {
    public final int id;
    /**
     * Cast to ProfileDescriptionHolder on every click, so anything else here makes onClick throw a
     * ClassCastException.
     */
    public final Object target;

    // id 0 passes false, id 1 passes true to the holder's toggle listener
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((ProfileDescriptionHolder) this.target).getListener().invoke(false);
                return;
            case 1:
                ((ProfileDescriptionHolder) this.target).getListener().invoke(true);
                return;
            default:
                throw null;
        }
    }

    public ProfileDescriptionToggleListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
