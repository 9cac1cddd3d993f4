/*
 * RxJava consumer that logs the received SystemConfigData and then hands the model's isAuthValid()
 * result to the view model's handleAuthResult. The config value is only logged.
 */
package com.zenlalia.android.ui.splash.viewmodel;

import com.zenlalia.android.api.response.dto.SystemConfigData;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SplashConfigConsumer<T> implements Consumer {

   final SplashViewModel viewModel;

   @Override
   public void accept(Object o) {
      // The cast throws ClassCastException if the emitted item is not SystemConfigData.
      Timber.d("SystemConfigData, " + (SystemConfigData) o);
      viewModel.handleAuthResult$app_productionRelease(viewModel.getModel$app_productionRelease().isAuthValid());
   }

   SplashConfigConsumer(SplashViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }
}
