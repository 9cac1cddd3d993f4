/*
 * Produces a ViewModel from an IDraggableView and a DraggableModel through
 * MainModule.provideDraggableViewModel. The DraggableModel type is the one
 * MainModule_ProvideDraggableModelFactory supplies.
 */
package com.zenlalia.android.ui.main.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.draggable.IDraggableView;
import com.zenlalia.android.ui.draggable.model.DraggableModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideDraggableViewModelFactory implements Factory<ViewModel> {
  private final MainModule module;

  private final Provider<IDraggableView> draggableViewProvider;

  private final Provider<DraggableModel> draggableModelProvider;

  public MainModule_ProvideDraggableViewModelFactory(MainModule module,
      Provider<IDraggableView> draggableViewProvider,
      Provider<DraggableModel> draggableModelProvider) {
    this.module = module;
    this.draggableViewProvider = draggableViewProvider;
    this.draggableModelProvider = draggableModelProvider;
  }

  @Override
  public ViewModel get() {
    // The view is requested before the model, and both are requested on every call, so whatever
    // those providers create is created again here. A null from the module throws
    // NullPointerException.
    ViewModel instance = module.provideDraggableViewModel(draggableViewProvider.get(), draggableModelProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
