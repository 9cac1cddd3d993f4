/*
 * Supplies a DraggableModel by handing the LiveApi from its provider to
 * MainModule.provideDraggableModel.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.ui.draggable.model.DraggableModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideDraggableModelFactory implements Factory<DraggableModel> {
  private final MainModule module;

  private final Provider<LiveApi> liveApiProvider;

  public MainModule_ProvideDraggableModelFactory(MainModule module,
      Provider<LiveApi> liveApiProvider) {
    this.module = module;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public DraggableModel get() {
    // No instance is kept here, so each get call goes through the module again. A null return
    // becomes a NullPointerException rather than being passed on.
    DraggableModel instance = module.provideDraggableModel(liveApiProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
