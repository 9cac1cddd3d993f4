/*
 * Dagger factory that builds an OrientationPickerView by passing the OrientationPickerFragment
 * from its provider to OrientationPickerModule.provideOrientationPickerView. A null result is
 * rejected.
 */
package com.zenlalia.android.ui.dialog.orientationpicker.inject;

import com.zenlalia.android.ui.dialog.orientationpicker.OrientationPickerFragment;
import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrientationPickerModule_ProvideOrientationViewFactory implements Factory<OrientationPickerView> {
   private OrientationPickerModule module;
   private Provider<OrientationPickerFragment> fragmentProvider;

   public OrientationPickerModule_ProvideOrientationViewFactory(OrientationPickerModule module, Provider<OrientationPickerFragment> fragmentProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public OrientationPickerView get() {
      // The fragment is fetched on every get call, so the view is built around whichever fragment
      // the provider currently returns.
      OrientationPickerView view = this.module.provideOrientationPickerView(this.fragmentProvider.get());
      if(view == null) {
         // A null view becomes a NullPointerException here instead of reaching the caller.
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return view;
      }
   }
}
