/*
 * Dagger members injector for PanelChatRoomFragment with an empty injectMembers, so calling it
 * leaves the fragment unchanged.
 */
package com.zenlalia.android.ui.draggable.panel;

import dagger.MembersInjector;

public final class PanelChatRoomFragment_MembersInjector
implements MembersInjector<PanelChatRoomFragment> {
    @Override
    public void injectMembers(PanelChatRoomFragment instance) {
    }
}
