/*
 * Shows the settings screen: a toolbar with a back handler and an Epoxy list whose rows are read
 * from the view model when the view is created. Row taps arrive in onSettingClick and branch on
 * the item type, opening a web page, reporting a version tap, or confirming logout with a dialog
 * before asking the view model to log out. The view methods show a debug logo or messages, or move
 * to login. The view model is obtained in onCreate, so it exists before onViewCreated reads the
 * settings.
 */
package com.zenlalia.android.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentSettingBinding
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.setting.data.SettingItemType
import com.zenlalia.android.ui.setting.data.SettingUiModel
import com.zenlalia.android.ui.setting.view.SettingCallback
import com.zenlalia.android.ui.setting.view.SettingView
import com.zenlalia.android.ui.setting.viewmodel.SettingViewModel
import com.zenlalia.android.ui.web.WebBrowserActivity
import com.zenlalia.android.utils.extension.finishActivity
import com.zenlalia.android.utils.extension.showMessage
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class SettingFragment : DaggerFragment(), SettingView, SettingCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logoutConfirmDialog: Provider<GeneralAlertDialogFragment>

    private lateinit var viewModel: SettingViewModel
    private lateinit var binding: FragmentSettingBinding
    private val controller: SettingController by lazy { SettingController(this) }

    /**
     * Lifecycle
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the injected factory and is scoped to this fragment, so the same view model
        // survives configuration changes; DaggerFragment injects in onAttach, so the factory is
        // set by now.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory,
        ).get(SettingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.simpleAppBarLayout)
            .findViewById<Toolbar>(R.id.toolbar)
            .setTitle(R.string.settings)
        requireView().findViewById<View>(R.id.simpleAppBarLayout)
            .findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(SettingBackClickListener(this))
        // Turning off the item animator and overscroll keeps the static list from animating or
        // glowing when rows rebind.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSetting).itemAnimator = null
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSetting)
            .setOverScrollMode(View.OVER_SCROLL_NEVER)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSetting).setController(controller)

        // Data is set once per view creation; the list does not change afterwards unless setData
        // is called again.
        controller.setData(viewModel.getSettingItems())
    }

    override fun onDestroyView() {
        // Runs before super so that requireView still returns the view; clearing the pool and the
        // adapter lets the recycler drop its rows and its controller reference.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSetting).recycledViewPool.clear()
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSetting).adapter = null
        super.onDestroyView()
    }

    /**
     * [SettingView] overrides
     * */
    override fun showDebugMenu() {
        val debugLogo = requireView().findViewById<ImageView>(R.id.debugModeLogo)
        debugLogo.visibility = View.VISIBLE
    }

    override fun navigateToLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TOP removes any activities above an existing login activity in the task, and the
        // host activity, if attached, is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finishActivity()
    }

    override fun showStreamingWarning() {
        activity?.showMessage(R.string.is_streaming)
    }

    override fun showLogoutSuccess() {
        activity?.showMessage(R.string.logout_notification)
    }

    /**
     * [SettingCallback] overrides
     * */
    override fun onSettingClick(settingUiModel: SettingUiModel) {
        when (settingUiModel.settingItemType) {
            is SettingItemType.PrivacyPolicy, SettingItemType.Terms -> {
                Timber.d("onPrivacyPolicy or Terms")
                WebBrowserActivity.openUrl(
                    context!!,
                    getString(settingUiModel.url),
                    getString(settingUiModel.title),
                )
            }
            is SettingItemType.AppVersion -> {
                Timber.d("onCheckAppVersion")
                viewModel.onVersionTapped()
            }
            is SettingItemType.Logout -> {
                Timber.d("onLogout")
                // Logout runs only when the dialog's primary action is chosen; fragmentManager!!
                // throws if the fragment is detached.
                logoutConfirmDialog.get().setPrimaryCallback {
                    viewModel.logout()
                }.show(fragmentManager!!, "logoutConfirmDialog")
            }
            else -> {
            }
        }
    }
}
