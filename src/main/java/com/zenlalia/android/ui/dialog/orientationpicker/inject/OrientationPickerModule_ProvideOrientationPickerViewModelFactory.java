/*
 * Dagger factory that builds a ViewModel by passing an OrientationPickerView to
 * OrientationPickerModule.provideOrientationPickerViewModel. The view comes from its provider, and
 * a null result is rejected.
 */
package com.zenlalia.android.ui.dialog.orientationpicker.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrientationPickerModule_ProvideOrientationPickerViewModelFactory implements Factory<ViewModel> {
   private OrientationPickerModule module;
   private Provider<OrientationPickerView> viewProvider;

   public OrientationPickerModule_ProvideOrientationPickerViewModelFactory(OrientationPickerModule module, Provider<OrientationPickerView> viewProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
   }

   @Override
   public ViewModel get() {
      // The view is fetched from the provider on every get call, before the module method runs.
      ViewModel model = this.module.provideOrientationPickerViewModel(this.viewProvider.get());
      if(model == null) {
         // A null ViewModel becomes a NullPointerException here instead of reaching the caller.
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return model;
      }
   }
}
