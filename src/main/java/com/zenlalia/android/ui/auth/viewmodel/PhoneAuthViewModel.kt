/*
 * Drives the phone-number step of SMS sign-in. Text changes update phone and the send-button
 * state. A valid submit formats the number and asks PhoneAuthModel to send a code, and success
 * starts two timers: a 60-second lock that keeps sending disabled, and a 300-second mm:ss
 * countdown. State lives in observable fields for data binding, and the view gets callbacks.
 */
package com.zenlalia.android.ui.auth.viewmodel

import androidx.databinding.ObservableField
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.auth.model.PhoneAuthModel
import com.zenlalia.android.utils.PhoneNumUtils
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class PhoneAuthViewModel(
    internal val phoneAuthView: PhoneAuthView,
    private val phoneAuthModel: PhoneAuthModel
) : AutoDisposeViewModel() {

    val phone = ObservableField("")

    val countdownText = ObservableField("")

    val verificationCode = ObservableField("")

    /**
     * True from startCountdown until its 300-second countdown completes.
     */
    val countingDown = ObservableField(false)

    val sendEnabled = ObservableField(false)

    val showSendButton = ObservableField(true)

    /**
     * Set true when a submit finds the number empty or invalid, and false again on a valid submit.
     */
    val phoneError: ObservableField<Boolean> = ObservableField(false)

    val loading = ObservableField(false)

    /**
     * True during the resend lock started by smsTextCountDown; while it is set, updateSendEnabled
     * leaves sendEnabled false.
     */
    val smsCounting = ObservableField(false)

    var countryCodeConfig = CountryCodeConfig(886, "TW")
        set(value) {
            field = value
            value.code
        }

    /**
     * Kept outside disposables so startCountdown can cancel an earlier countdown, which is also
     * why onCleared disposes it separately.
     */
    private var countdownDisposable: Disposable? = null

    override fun onCleared() {
        countdownDisposable?.dispose()
        disposables.dispose()
    }

    fun updateSendEnabled() {
        // A null value counts as false, so typing during the lock cannot enable sending.
        if (smsCounting.get() ?: false) return
        val phoneNum = phone.get()
        sendEnabled.set(
            !phoneNum.isNullOrEmpty() &&
                PhoneNumUtils.isValidPhoneNumber(countryCodeConfig, phoneNum)
        )
    }

    fun onGetSmsAuthCode() {
        Timber.i("onGetSmsAuthCode...")
        val inputPhone = phone.get()
        Timber.d("phone: $inputPhone")
        if (!inputPhone.isNullOrEmpty() &&
            PhoneNumUtils.isValidPhoneNumber(countryCodeConfig, inputPhone)
        ) {
            phoneError.set(false)
            // Validation and formatting both use the selected countryCodeConfig, but the view is
            // later given the unformatted input.
            val phoneNum = PhoneNumUtils.formatPhoneNumber(countryCodeConfig, inputPhone)
            phoneAuthView.showLoading()
            phoneAuthView.showProgressBar()
            // Callbacks run on the main thread because they touch the view; a failure is posted to
            // CrashReportBus and shown as an SMS error.
            disposables += phoneAuthModel.sendSmsCode(phoneNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    phoneAuthView.hideLoading()
                    smsTextCountDown()
                    startCountdown(inputPhone)
                }, {
                    Timber.e("onGetSmsAuthCode error : $it")
                    CrashReportBus.post(CrashReportBus.Error(it))
                    phoneAuthView.hideLoading()
                    phoneAuthView.showSmsError()
                })
        } else {
            phoneError.set(true)
        }
    }

    fun onRegionCodeClick() {
        phoneAuthView.showRegionCodePicker()
    }

    /**
     * Matches a text watcher's change callback; a null sequence is ignored.
     */
    fun onPhoneTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            s.length
            phone.set(s.toString())
            updateSendEnabled()
        }
    }

    // Blocks sending again until the countdown has run out
    internal fun smsTextCountDown(countdown: Long = 60) {
        smsCounting.set(true)
        sendEnabled.set(false)
        // Emits 0 through countdown, the first value at once, so with 60 the view gets 60, 59 … 0
        // in 61 calls, all with isTime false.
        disposables +=
            Observable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    phoneAuthView.updateCountdown((countdown - it).toInt(), false)
                }, {
                }, {
                    // When the lock ends, sendEnabled is recomputed from the current number and
                    // the view gets 0 with isTime true.
                    smsCounting.set(false)
                    updateSendEnabled()
                    phoneAuthView.updateCountdown(0, true)
                })
    }

    // Shows the time left of the 300 seconds as mm:ss
    internal fun startCountdown(phone: String) {
        countingDown.set(true)
        countdownDisposable?.dispose()
        // Emits 0..300 once a second; CountdownFormatter maps 0 to 05:00, 1 to 04:59 and 300 to
        // 00:00.
        countdownDisposable =
            Observable.intervalRange(0, 301, 0, 1, TimeUnit.SECONDS)
                .map(CountdownFormatter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    phoneAuthView.showRemainingTime(it, phone)
                }, {
                }, {
                    countingDown.set(false)
                })
    }

    companion object
}
