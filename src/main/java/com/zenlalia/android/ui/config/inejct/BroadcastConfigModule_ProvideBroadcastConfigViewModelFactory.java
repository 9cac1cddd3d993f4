/*
 * Builds the broadcast configuration ViewModel on each get by pulling a BroadcastConfigView, a
 * PermissionHelper and a BroadcastConfigModel from their providers and passing them to the
 * module's provideBroadcastConfigViewModel.
 */
package com.zenlalia.android.ui.config.inejct;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.config.model.BroadcastConfigModel;
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigView;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastConfigModule_ProvideBroadcastConfigViewModelFactory implements Factory<ViewModel> {
  private final BroadcastConfigModule module;

  private final Provider<BroadcastConfigView> viewProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<BroadcastConfigModel> modelProvider;

  public BroadcastConfigModule_ProvideBroadcastConfigViewModelFactory(
      BroadcastConfigModule module,
      Provider<BroadcastConfigView> viewProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<BroadcastConfigModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are queried in argument order (view, permission helper, model); if an earlier
    // one throws, the later ones are never asked, and each get asks them afresh.
    ViewModel model = module.provideBroadcastConfigViewModel(
        viewProvider.get(), permissionHelperProvider.get(), modelProvider.get());
    // A null model fails at creation time instead of reaching callers as a null ViewModel.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
