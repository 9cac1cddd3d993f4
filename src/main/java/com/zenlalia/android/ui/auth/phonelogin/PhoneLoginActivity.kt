/*
 * Hosts the phone-number login screen. It inflates the data-bound layout, gets its
 * PhoneLoginViewModel from the injected factory, binds it, and then acts as the view that the view
 * model calls back. These callbacks set the countdown and message text, toggle the progress bar,
 * show injected error dialogs, open the region picker and move to the main screen on success. A
 * country chosen in the picker is shown in the selector and stored on the view model, and
 * updateSendEnabled then runs. Pressing back opens LoginActivity instead of returning to the
 * previous back-stack entry.
 */
package com.zenlalia.android.ui.auth.phonelogin

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.databinding.ActivityPhoneLoginBinding
import com.zenlalia.android.ui.auth.RegionCodeFragment
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginView
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginViewModel
import com.zenlalia.android.ui.auth.view.CountryCodeController
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.utils.extension.showLoadingDialog
import com.zenlalia.android.utils.extension.startActivityWithIntent

import dagger.android.support.DaggerAppCompatActivity

import androidx.databinding.DataBindingUtil

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_phone_login.*

import timber.log.Timber

class PhoneLoginActivity : DaggerAppCompatActivity(), PhoneLoginView,
    CountryCodeController.CountryCodeListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read through a Provider, so a dialog is built only when an error is actually shown.
     */
    @Inject
    lateinit var signInFailedDialog: Provider<GeneralAlertDialogFragment>
    @Inject
    lateinit var getSmsFailedDialogDialog: Provider<GeneralAlertDialogFragment>

    private lateinit var viewModel: PhoneLoginViewModel
    private lateinit var binding: ActivityPhoneLoginBinding
    private var regionCodeFragment: RegionCodeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any callback touches the synthetic views progressbar,
        // getSmsCodeBtn or regionCodeSelect.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PhoneLoginViewModel::class.java)
        binding.setViewModel(viewModel)
    }

    /**
     * Fills string_send_message with the phone as the first argument and the time as the second,
     * and stores the result in verificationCode for the layout binding.
     */
    override fun showRemainingTime(time: String, phone: String) {
        viewModel.verificationCode.set(
            String.format(getString(R.string.string_send_message), phone, time))
    }

    /**
     * When timesUp is true the default label returns; otherwise seconds fills
     * string_time_second_front, so 42 is inserted as "42".
     */
    override fun updateCountdown(seconds: Int, timesUp: Boolean) {
        if (timesUp) {
            getSmsCodeBtn.text = getString(R.string.get_sms_code_button)
        } else {
            getSmsCodeBtn.text =
                String.format(getString(R.string.string_time_second_front), seconds.toString())
        }
    }

    override fun showProgressBar() {
        progressbar.visibility = View.VISIBLE
    }

    override fun showLoading() {
         showLoadingDialog(this)
    }

    override fun hideLoading() {
        progressbar.visibility = View.GONE
    }

    override fun showSmsError() {
        getSmsFailedDialogDialog.get().show(supportFragmentManager, "getSmsCodeFailedDialogFragment")
    }

    override fun showLoginError() {
        signInFailedDialog.get().show(supportFragmentManager, "signInFailedDialogFragment")
    }

    override fun onLoginSuccess() {
        Timber.i("onPhoneLoginSuccess")
        // Calling finish after starting MainActivity takes the login screen off the back stack.
        startActivityWithIntent(this, MainActivity.createIntent(this, null))
        finish()
    }

    override fun showRegionCodePicker() {
        // The fragment is kept so that onCountryCodeSelected can dismiss it later.
        regionCodeFragment = RegionCodeFragment()
        regionCodeFragment?.show(supportFragmentManager, "RegionCodeFragment")
    }

    override fun onCountryCodeSelected(countryCodeConfig: CountryCodeConfig) {
        regionCodeFragment?.dismiss()
        regionCodeFragment = null
        // A config named "X" with code 81 produces the label "X +81".
        val countryCode = countryCodeConfig.countryName + " +" + countryCodeConfig.code
        regionCodeSelect.text = countryCode
        viewModel.countryCodeConfig = countryCodeConfig
        // This runs after the config is assigned, so the send check uses the new country.
        viewModel.updateSendEnabled()
    }

    override fun onBackPressed() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
        // Set after finish, so the closing screen slides out to the right while the next one stays
        // in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    companion object
}
