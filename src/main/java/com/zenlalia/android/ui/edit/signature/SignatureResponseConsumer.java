/*
 * RxJava success callback for the signature API response: it sets the view model's loading flag to
 * false and then closes the view, so the screen leaves once a response arrives.
 */
package com.zenlalia.android.ui.edit.signature;

import com.zenlalia.android.api.response.ApiResponse;

import io.reactivex.functions.Consumer;

final class SignatureResponseConsumer<T> implements Consumer<ApiResponse> {
    @Override
    public void accept(ApiResponse apiResponse) {
        viewModel.getMutableLoading$app_productionRelease().setValue(false);
        viewModel.getView$app_productionRelease().close();
    }

    SignatureResponseConsumer(EditSignatureViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final EditSignatureViewModel viewModel;
}
