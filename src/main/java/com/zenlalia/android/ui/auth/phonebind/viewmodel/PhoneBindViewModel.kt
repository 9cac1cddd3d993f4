/*
 * Checks the entered phone number and SMS code, then sends the bind request through the model and
 * routes its result to the response or error consumer on the main thread. A failed check sets an
 * observable flag and makes no server call.
 */
package com.zenlalia.android.ui.auth.phonebind.viewmodel

import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.ui.auth.phonebind.model.PhoneBindModel
import com.zenlalia.android.ui.auth.viewmodel.PhoneAuthViewModel
import com.zenlalia.android.utils.PhoneNumUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class PhoneBindViewModel(
    internal val phoneBindView: PhoneBindView,
    private val model: PhoneBindModel
) :
    PhoneAuthViewModel(phoneBindView, model) {

    fun bindPhone() {
        val phoneNumber = phone.get()
        // The SMS code is read from countdownText.
        val smsCode = countdownText.get()
        if (phoneNumber.isNullOrEmpty() ||
            !PhoneNumUtils.instance.isValidPhoneNumber(countryCodeConfig, phoneNumber)
        ) {
            phoneError.set(true)
            return
        } else {
            phoneError.set(false)
        }

        // A code passes only if it is exactly six digits after trimming: " 123456 " passes,
        // "12345" does not. On failure, loading is set to true and nothing is sent.
        if (smsCode.isNullOrEmpty() || !smsCode.trim().matches("\\d{6}".toRegex())) {
            loading.set(true)
            return
        }

        loading.set(false)
        showSendButton.set(false)
        phoneBindView.showProgressBar()

        val phoneForSms = PhoneNumUtils.instance.formatPhoneNumber(countryCodeConfig, phoneNumber)
        // An empty formatted number ends the call here, after the progress bar is shown and the
        // send button hidden, without making a request.
        if (phoneForSms.isEmpty()) {
            Timber.d("phoneForSms.isEmpty()")
            return
        }
        Timber.d("phoneForSms: $phoneForSms")

        // The subscription is added to disposables so it is disposed together with the view
        // model's other subscriptions.
        disposables.add(model.bindPhone(phoneForSms, smsCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PhoneBindResponseConsumer<ApiResponse>(this),
                PhoneBindErrorConsumer<Throwable>(this)
            )
        )
    }
}
