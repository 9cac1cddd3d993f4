/*
 * Dagger members injector for PanelAboutFragment whose injectMembers does nothing, so no fields
 * are injected through it.
 */
package com.zenlalia.android.ui.draggable.panel;

import dagger.MembersInjector;

public final class PanelAboutFragment_MembersInjector
implements MembersInjector<PanelAboutFragment> {
    @Override
    public void injectMembers(PanelAboutFragment instance) {
    }
}
