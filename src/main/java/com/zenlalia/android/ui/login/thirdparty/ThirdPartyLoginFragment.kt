/*
 * A bottom-sheet dialog that lets the user pick a third-party sign-in provider and passes the
 * choice to the matching LoginBase from the injected map. Button clicks go through
 * ThirdPartyLoginViewModel, which calls this fragment's ThirdPartyLoginView methods. Each of those
 * looks up a provider by its string key and starts its login with a request code. onActivityResult
 * sends results back to a provider according to the request code. onCreate must run before
 * onCreateView, because the binding reads the view model created there.
 */
package com.zenlalia.android.ui.login.thirdparty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentThirdPartyLoginBinding
import com.zenlalia.android.ui.login.LoginBase
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginView
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginViewModel
import com.zenlalia.android.utils.dialog.DaggerBottomSheetDialogFragment
import timber.log.Timber
import javax.inject.Inject

class ThirdPartyLoginFragment : DaggerBottomSheetDialogFragment(), ThirdPartyLoginView {

    companion object {
        // Request codes used for the Google and LINE sign-in results
        private const val RC_SIGN_IN = 9001
        private const val RC_LINE_IN = 9101
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tpLogins: kotlin.collections.Map<String, LoginBase>

    private lateinit var viewModel: ThirdPartyLoginViewModel
    private lateinit var binding: FragmentThirdPartyLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_login, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ThirdPartyLoginViewModel::class.java)
        // activity can be null at this point, so a provider may receive a null context;
        // WeChatLogin records this but still lets login run.
        tpLogins.forEach { it.value.initialize(activity?.applicationContext) }
    }

    override fun loginWeChat() {
        // WeChat and Facebook get -1 instead of a constant from the companion object.
        tpLogins["type_wechat"]?.startLogin(this, -1)
    }

    override fun loginFacebook() {
        tpLogins["type_facebook"]?.startLogin(this, -1)
    }

    override fun loginGoogle() {
        tpLogins["type_google"]?.startLogin(this, RC_SIGN_IN)
    }

    override fun loginLine() {
        tpLogins["type_line"]?.startLogin(this, RC_LINE_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("requestCode: $requestCode")
        // Only the two companion codes are matched, so every other request code goes to the
        // Facebook provider; a new provider that relies on onActivityResult needs its own branch
        // here.
        when (requestCode) {
            RC_SIGN_IN -> tpLogins["type_google"]?.handleActivityResult(requestCode, resultCode, data)
            RC_LINE_IN -> tpLogins["type_line"]?.handleActivityResult(requestCode, resultCode, data)
            else -> tpLogins["type_facebook"]?.handleActivityResult(requestCode, resultCode, data)
        }
    }

}
