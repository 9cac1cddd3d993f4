/*
 * Creates a PanelChatRoomFragmentSubcomponentFactory through the stored
 * PanelFragmentSubcomponentImpl whenever get() is called; null goes to the constructor, and the
 * provider holds only the enclosing subcomponent reference.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PanelChatRoomFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.PanelFragmentSubcomponentImpl panelFragmentSubcomponentImpl;

  PanelChatRoomFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.PanelFragmentSubcomponentImpl panelFragmentSubcomponentImpl) {
    this.panelFragmentSubcomponentImpl = panelFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return panelFragmentSubcomponentImpl.new PanelChatRoomFragmentSubcomponentFactory(null);
  }
}
