/*
 * Handles a successful bind response for PhoneBindViewModel. It logs the success, then tells the
 * view model's PhoneBindView first to hide its loading indicator and then to show the bind-success
 * state.
 */
package com.zenlalia.android.ui.auth.phonebind.viewmodel;

import com.zenlalia.android.api.response.ApiResponse;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PhoneBindResponseConsumer<T> implements Consumer {
  final PhoneBindViewModel viewModel;

  PhoneBindResponseConsumer(PhoneBindViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object response) {
    // The raw Consumer delivers Object. Any value that is not an ApiResponse fails here with
    // ClassCastException before the view is touched.
    ApiResponse authResponse = (ApiResponse) response;
    Timber.d("Bind OK", new Object[0]);
    viewModel.getPhoneBindView$app_productionRelease().hideLoading();
    viewModel.getPhoneBindView$app_productionRelease().showBindSuccess();
  }
}
