/*
 * Yields PanelAboutFragmentSubcomponentFactory objects from the stored
 * PanelFragmentSubcomponentImpl, a type nested in MainActivitySubcomponentImpl; every get() call
 * makes a distinct factory with null as its argument.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PanelAboutFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.PanelFragmentSubcomponentImpl panelFragmentSubcomponentImpl;

  PanelAboutFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.PanelFragmentSubcomponentImpl panelFragmentSubcomponentImpl) {
    this.panelFragmentSubcomponentImpl = panelFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return panelFragmentSubcomponentImpl.new PanelAboutFragmentSubcomponentFactory(null);
  }
}
