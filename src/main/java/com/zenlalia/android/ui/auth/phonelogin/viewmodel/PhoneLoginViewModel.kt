/*
 * Validates the entered phone number and six-digit code, then runs the login chain and routes its
 * outcome to the view. The chain logs in, persists credentials, fetches the current user and posts
 * both analytics reports. On any error it clears the user store. Results are observed on the main
 * thread, and the subscription joins the inherited disposables.
 */
package com.zenlalia.android.ui.auth.phonelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.auth.phonelogin.model.PhoneLoginModel
import com.zenlalia.android.ui.auth.viewmodel.PhoneAuthViewModel
import com.zenlalia.android.utils.PhoneNumUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.regex.Pattern
import timber.log.Timber

class PhoneLoginViewModel(
    internal val phoneLoginView: PhoneLoginView,
    private val model: PhoneLoginModel
) : PhoneAuthViewModel(phoneLoginView, model) {

  /** Set to true by LoginSuccessConsumer once a login succeeds. */
  val loginSucceeded = MutableLiveData<Boolean>()

  fun submitLogin() {
    val phoneNumber = phone.get()
    val smsCode = countdownText.get()

    // Check phone number before proceeding
    if (phoneNumber.isNullOrEmpty()
        || !PhoneNumUtils.isValidPhoneNumber(countryCodeConfig, phoneNumber!!)
    ) {
      phoneError.set(true)
      return
    }
    phoneError.set(false)

    // Check sms code before proceeding
    if (smsCode.isNullOrEmpty() || !Pattern.compile("\\d{6}").matcher(
            smsCode?.trim()
        )
            .matches()
    ) {
      loading.set(true)
      return
    }

    loading.set(false)
    showSendButton.set(false)
    phoneLoginView.showProgressBar()

    val phoneForSms = PhoneNumUtils.formatPhoneNumber(countryCodeConfig, phoneNumber)
    if (phoneForSms.isEmpty()) {
      Timber.d("phoneForSms.isEmpty()")
      return
    }
    Timber.d("phoneForSms: $phoneForSms")

    model.phoneLoginWithSms(phoneForSms, smsCode!!)
        .doOnSuccess(model::saveAuthData)
        .flatMap { model.getUserMe() }
        .doOnSuccess(AnalyticsConsumer.userDataTracker)
        .doOnSuccess(AnalyticsConsumer.loginEventTracker)
        .doOnError { model.clear() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(LoginSuccessConsumer<UserMeData>(this), {
          Timber.e("onPhoneLogin error : ${it.message}")
          CrashReportBus.post(CrashReportBus.Error(it))
          phoneLoginView.hideLoading()
          showSendButton.set(true)
          phoneLoginView.showLoginError()
          it.printStackTrace()
        }).addTo(disposables)
  }
}
