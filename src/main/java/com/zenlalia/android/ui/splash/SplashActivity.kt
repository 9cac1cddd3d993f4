/*
 * Startup screen that loads system configuration through SplashViewModel, then moves to login or
 * the main screen and finishes itself. The activity implements SplashView, so the view model calls
 * back into its navigation and error methods. showError sorts failures by the text of the
 * exception message. A message with 601 starts a session and goes to login. Other failures open a
 * dialog whose buttons retry the load or close the activity.
 */
package com.zenlalia.android.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivitySplashBinding
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.dialog.KKAlertDialogFragment
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.splash.viewmodel.SplashView
import com.zenlalia.android.ui.splash.viewmodel.SplashViewModel
import com.zenlalia.android.utils.extension.launchActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.inject.Provider

class SplashActivity : DaggerAppCompatActivity(), SplashView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var apiErrorDialog: Provider<GeneralAlertDialogFragment>

    private lateinit var binding: ActivitySplashBinding

    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the Dagger base class injects the factory and dialog provider here, and
        // both are read below.
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SplashViewModel::class.java)

        binding.setViewModel(viewModel)

        viewModel.loadSystemConfig()
    }

    override fun navigateToLogin() {
        launchActivity(this, Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun navigateToHome() {
        // The splash screen's launch extras are forwarded to the main screen's intent.
        launchActivity(this, MainActivity.createIntent(this, intent.extras))
        finish()
    }

    private fun showApiError(message: String) {
        val fragment = apiErrorDialog.get()
        // Not dismissible, so the user must choose retry or close.
        fragment.setDismissible(false)
        fragment.setMessage(message)
        fragment
            .setCallback(object : KKAlertDialogFragment.Callback {
                override fun onSecondaryClick() {
                    finish()
                }

                override fun onPrimaryClick() {
                    // Retry reruns the same configuration load started in onCreate.
                    viewModel.loadSystemConfig()
                }
            })
            .show(supportFragmentManager, "API_ERROR_DIALOG")
    }

    override fun showError(throwable: Throwable) {
        // toString turns a null message into the text "null", which matches neither code and
        // reaches the default dialog.
        val message: String = throwable.message.toString()
        when {
            // Checks run in order on substrings, so a message containing both 601 and 500 starts a
            // session, while "HTTP 500" alone shows the server error dialog.
            message.contains("601") -> {
                viewModel.startSession()
                navigateToLogin()
            }
            message.contains(500.toString()) -> {
                showApiError(getString(R.string.error_500))
            }
            else -> {
                showApiError(getString(R.string.error_default))
            }
        }
    }
}
