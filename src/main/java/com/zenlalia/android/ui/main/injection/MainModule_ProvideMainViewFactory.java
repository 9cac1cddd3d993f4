/*
 * Turns the MainActivity from its provider into a MainView through MainModule.provideMainView. It
 * fails with NullPointerException if the module returns null.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.main.view.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewFactory implements Factory<MainView> {
  private final MainModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public MainModule_ProvideMainViewFactory(MainModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public MainView get() {
    // The activity is fetched and the module is called again on every get. Nothing is held between
    // calls.
    MainView instance = module.provideMainView(mainActivityProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
