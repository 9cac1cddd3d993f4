/*
 * Hosts the phone-binding screen and is itself the PhoneBindView that its ViewModel calls back
 * into. onCreate reads the prepare-live flag, inflates the data-bound layout and gets
 * PhoneBindViewModel from the injected factory. That must happen before any callback that touches
 * viewModel, or the lateinit access throws. The ViewModel then drives loading, countdown, error
 * and result updates here. The region picker is opened on request, and its selection is pushed
 * back into the ViewModel. A successful bind shows a toast, may open broadcast setup, and
 * finishes.
 */
package com.zenlalia.android.ui.auth.phonebind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.databinding.ActivityPhoneBindBinding
import com.zenlalia.android.ui.auth.RegionCodeFragment
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindView
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel
import com.zenlalia.android.ui.auth.view.CountryCodeController
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.extension.kkToast
import com.zenlalia.android.utils.extension.launchActivity
import com.zenlalia.android.utils.extension.showProgress

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class PhoneBindActivity : DaggerAppCompatActivity(), PhoneBindView,
    CountryCodeController.CountryCodeListener {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Each get() asks the graph again, and PhoneBindModule's bindings are unscoped, so every show
   * builds a fresh dialog fragment.
   */
  @Inject lateinit var bindFailedDialog: Provider<GeneralAlertDialogFragment>

  @Inject lateinit var getSmsFailedDialog: Provider<GeneralAlertDialogFragment>

  private lateinit var viewModel: PhoneBindViewModel
  private lateinit var binding: ActivityPhoneBindBinding
  /**
   * Held only while the picker is open so onCountryCodeSelected can dismiss it; null otherwise.
   */
  private var regionCodeFragment: RegionCodeFragment? = null
  /**
   * Read from the launching intent; decides whether a successful bind continues to broadcast
   * setup.
   */
  private var prepareLive: Boolean = false

  /**
   * When time is up the label returns to the send text; otherwise the seconds are formatted in,
   * e.g. time 42 fills the placeholder with "42".
   */
  override fun updateCountdown(time: Int, timeUp: Boolean) {
    if (timeUp) {
      findViewById<TextView>(R.id.getSmsCodeBtn).text = getString(R.string.phoenix_auth_send_sms)
    } else {
      findViewById<TextView>(R.id.getSmsCodeBtn).text = String.format(getString(R.string.string_time_second_front), time.toString())
    }
  }

  override fun showLoading() {
    showProgress()
  }

  override fun hideLoading() {
    findViewById<View>(R.id.progressbar).visibility = View.GONE
  }

  override fun showSmsError() {
    getSmsFailedDialog.get().show(supportFragmentManager, "getSmsCodeFailedDialogFragment_bind")
  }

  /**
   * Creates a new fragment on every request, replacing any earlier reference.
   */
  override fun showRegionCodePicker() {
    regionCodeFragment = RegionCodeFragment()
    regionCodeFragment?.show(supportFragmentManager, "RegionCodeFragment")
  }

  override fun showProgressBar() {
    findViewById<View>(R.id.progressbar).visibility = View.VISIBLE
  }

  override fun showBindFailed() {
    bindFailedDialog.get().show(supportFragmentManager, "bindFailedDialogFragment")
  }

  override fun showBindSuccess() {
    kkToast(getString(R.string.phone_bind_success))
    if (prepareLive) {
        // Started before finish so the user lands in broadcast setup with a default
        // PrepareLiveData instead of returning to the caller.
        launchActivity(BroadcastConfigActivity.createIntent(this, PrepareLiveData()))
    }
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    prepareLive = intent.getBooleanExtra(
      KEY_PREPARE_LIVE, false)
    Timber.d("onCreate, prepareLive = ")
    binding = DataBindingUtil.setContentView(
      this, R.layout.activity_phone_bind)

    viewModel = ViewModelProviders.of(this, viewModelFactory)
      .get(PhoneBindViewModel::class.java)
    binding.setViewModel(viewModel)
  }

  /**
   * The label joins name and code, e.g. name Japan and code 81 reads "Japan +81". The config is
   * stored before updateSendEnabled so that check sees the new region.
   */
  override fun onCountryCodeSelected(countryCodeConfig: CountryCodeConfig) {
    regionCodeFragment?.dismiss()
    regionCodeFragment = null
    val country = countryCodeConfig.countryName + " +" + countryCodeConfig.code
    findViewById<TextView>(R.id.regionCodeSelect).text = country
    viewModel.countryCodeConfig = countryCodeConfig
    viewModel.updateSendEnabled()
  }

  /**
   * Writes to the ViewModel's observable field, so the data-bound layout shows the message without
   * this method touching a view.
   */
  override fun showRemainingTime(time: String, phone: String) {
    val message = String.format(getString(R.string.string_send_message), phone, time)
    viewModel.verificationCode.set(message)
  }

  companion object {
    private const val KEY_PREPARE_LIVE = "args_prepare_live"
    /**
     * Stores the flag under the key onCreate reads; an intent without the extra reads as false.
     */
    fun createIntent(context: Context, prepareLive: Boolean): Intent {
      val intent = Intent(context, PhoneBindActivity::class.java)
      intent.putExtra(KEY_PREPARE_LIVE, prepareLive)
      return intent
    }
  }
}
