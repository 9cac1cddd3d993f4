/*
 * Runs the login screen and serves as the LoginView that LoginViewModel calls back into. onCreate
 * builds the view model from the injected factory and binds it into the layout. The view model's
 * callbacks open MainActivity or PhoneLoginActivity and finish this activity, open the third-party
 * login dialog, or toggle the progress bar. onCreate also turns the terms and privacy phrases
 * inside the clause text into gray, non-underlined links that open web pages, and it enqueues
 * AppFilterWorker. showLoading dismisses the third-party dialog before it shows progress, so the
 * two never stay on screen together.
 */
package com.zenlalia.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkManager

import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivityLoginBinding
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.login.thirdparty.ThirdPartyLoginFragment
import com.zenlalia.android.ui.login.viewmodel.LoginView
import com.zenlalia.android.ui.login.viewmodel.LoginViewModel
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.web.WebBrowserActivity
import com.zenlalia.android.utils.extension.launchActivity
import com.zenlalia.android.worker.AppFilterWorker

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_login.*

import timber.log.Timber

class LoginActivity : DaggerAppCompatActivity(), LoginView {

    /**
     * Read in onCreate. It is already injected by then because DaggerAppCompatActivity injects
     * during super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userMeStore: UserMeStore

    /**
     * LoginModule's provider for this dialog has no scope, so each get() builds a new dialog
     * fragment.
     */
    @Inject
    lateinit var signInFailedDialog: Provider<GeneralAlertDialogFragment>

    private lateinit var viewModel: LoginViewModel

    private lateinit var binding: ActivityLoginBinding

    /**
     * Null until navigateToThirdParty runs. Each call replaces it, so showLoading only dismisses
     * the most recent dialog.
     */
    private var thirdPartyLoginFragment: ThirdPartyLoginFragment? = null

    /**
     * Opens MainActivity with null as the second argument and closes the login screen, so Back
     * does not return here.
     */
    override fun showEmailLogin() {
        launchActivity(this, MainActivity.createIntent(this, null))
        finish()
    }

    override fun showLoginError() {
        // Hides the progress bar first so the spinner does not stay visible behind the error
        // dialog.
        dismissLoading()
        signInFailedDialog.get().show(supportFragmentManager, "signInFailedDialogFragment")
    }

    override fun navigateToRegister() {
        launchActivity(this, Intent(this, PhoneLoginActivity::class.java))
        finish()
    }

    override fun navigateToThirdParty() {
        thirdPartyLoginFragment = ThirdPartyLoginFragment()
        thirdPartyLoginFragment?.show(supportFragmentManager, "ThirdPartyLoginFragment")
    }

    override fun showLoading() {
        // The safe call makes this a no-op when the third-party dialog was never opened.
        thirdPartyLoginFragment?.dismiss()
        showProgress()
    }

    override fun dismissLoading() {
        progressbar.visibility = View.GONE
    }

    fun showProgress() {
        progressbar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: injection happens here, and viewModelFactory is read two lines below.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        // Returns the same LoginViewModel for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
        binding.setViewModel(viewModel)

        // Turn the terms and privacy parts of the clause into uncolored-underline links
        val ss1 = SpannableString(getString(R.string.label_use_by_logged_in))
        val strTerms = getString(R.string.label_service_terms)
        val spanTermsLength = strTerms.length
        // The span range is [start, start + length). For example, a match at index 10 with length
        // 5 covers characters 10 to 14.
        val startIndexOfLink = ss1.indexOf(strTerms)

        ss1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.i("Terms onClick.")
                val webUrl = getString(R.string.legal_terms_url)
                WebBrowserActivity.openUrl(this@LoginActivity, webUrl, "")
                // Redraws the clause view after the tap.
                widget.invalidate()
            }

            // Because super is not called, the default link color and underline are not applied.
            // Only the underline is switched off, and the color comes from the ForegroundColorSpan
            // below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndexOfLink, startIndexOfLink + spanTermsLength, 0)

        // Gives the terms phrase the gray color over the same range as its click span.
        ss1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.terms_gray)), startIndexOfLink, startIndexOfLink + spanTermsLength, 0)

        val strPrivacy = getString(R.string.label_privacy_policy)
        val spanPrivacyLength = strPrivacy.length
        // indexOf finds the first occurrence of the privacy phrase within the clause.
        val startIndexOfLinkPrivacy = ss1.indexOf(strPrivacy)

        ss1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.i("Policy onClick.")
                val webUrl = getString(R.string.legal_policy_url)
                WebBrowserActivity.openUrl(this@LoginActivity, webUrl, "")
                widget.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndexOfLinkPrivacy, startIndexOfLinkPrivacy + spanPrivacyLength, 0)

        ss1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.terms_gray)), startIndexOfLinkPrivacy, startIndexOfLinkPrivacy + spanPrivacyLength, 0)

        // Without this movement method the spans would still draw, but taps would never reach
        // onClick.
        clauseTextView.movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE keeps the click and color spans attached to the displayed text.
        clauseTextView.setText(ss1, TextView.BufferType.SPANNABLE)

        // Inside run, this is the WorkManager, not the activity. The work is enqueued on every
        // onCreate, including recreation.
        WorkManager.getInstance().run {
            AppFilterWorker.enqueue(this, false)
        }
    }

    companion object
}
