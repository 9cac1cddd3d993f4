/*
 * Dagger members injector for PanelFragment whose injectMembers does nothing, so no fields get
 * injected.
 */
package com.zenlalia.android.ui.draggable.panel;

import dagger.MembersInjector;

public final class PanelFragment_MembersInjector
implements MembersInjector<PanelFragment> {
    @Override
    public void injectMembers(PanelFragment instance) {
    }
}
