/*
 * Provides an IDraggableView by passing the MainActivity and a ViewModelProvider.Factory to
 * MainModule.provideDraggableView. IDraggableView is also the view type that
 * MainModule_ProvideDraggableViewModelFactory asks for.
 */
package com.zenlalia.android.ui.main.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zenlalia.android.ui.draggable.IDraggableView;
import com.zenlalia.android.ui.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideIDraggableViewFactory implements Factory<IDraggableView> {
  private final MainModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainModule_ProvideIDraggableViewFactory(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public IDraggableView get() {
    // The activity is read before the factory, and both are obtained on every get. A null view
    // raises NullPointerException here instead of failing later in whatever uses it.
    IDraggableView instance = module.provideDraggableView(mainActivityProvider.get(), viewModelFactoryProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
