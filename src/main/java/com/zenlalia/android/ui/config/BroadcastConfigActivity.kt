/*
 * Activity for setting up a broadcast. It reads PrepareLiveData from its launch intent, passes it
 * to BroadcastConfigViewModel, and builds a tabbed pager whose adapter is told whether camera
 * streaming is allowed. The view model calls back through the BroadcastConfigView methods, which
 * show injected dialogs, open system settings screens or start the media projection screen.
 * Through BroadcastConfigCallback, a selected app goes to the added GameConfigFragment and setting
 * changes go to the view model.
 */
package com.zenlalia.android.ui.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.databinding.ActivityBroadcastConfigBinding
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.appselector.AppSelectorFragment
import com.zenlalia.android.ui.config.gameconfig.GameConfigFragment
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigView
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.dialog.KKAlertDialogFragment
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectIntent
import com.zenlalia.android.utils.extension.addFragment
import com.zenlalia.android.utils.extension.hideKeyboard
import com.zenlalia.android.utils.extension.kkToast
import com.zenlalia.android.utils.permission.PermissionHelperImpl
import com.belraren.kingkong.floatingviewmodule.FloatingViewManager

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class BroadcastConfigActivity : DaggerAppCompatActivity(), BroadcastConfigView,
    BroadcastConfigCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The dialogs are injected as Providers, so a fragment is fetched only when a get() call is
     * about to show it.
     */
    @Inject
    lateinit var permissionAlertDialogFragment: Provider<PermissionAlertDialogFragment>

    @Inject
    lateinit var openFloatingDialog: Provider<GeneralAlertDialogFragment>

    @Inject
    lateinit var alreadyStreamingDialog: Provider<GeneralAlertDialogFragment>

    @Inject
    lateinit var possibleStreamingDialog: Provider<GeneralAlertDialogFragment>

    @Inject
    lateinit var operationErrorDialog: Provider<GeneralAlertDialogFragment>

    @Inject
    lateinit var deviceNotSupportErrorDialog: Provider<GeneralAlertDialogFragment>

    /**
     * Both are assigned in onCreate; any callback that reads them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BroadcastConfigViewModel
    private lateinit var binding: ActivityBroadcastConfigBinding

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen, and onCreate reads
         * the extra back under the same key.
         */
        fun createIntent(
            context: Context, data: PrepareLiveData
        ): Intent {
            return Intent(context, BroadcastConfigActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key_prepare_live", data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate, savedInstanceState = $savedInstanceState, support abi = ${Build.SUPPORTED_ABIS}")
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_broadcast_config
        )
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            BroadcastConfigViewModel::class.java
        )
        // A view model kept over a rotation still points at the old activity, so it is handed this
        // one, and a permission helper on it.
        viewModel.view = this
        viewModel.permHelper = PermissionHelperImpl(this)
        binding.viewModel = viewModel
        // getParcelableExtra returns null when the extra is absent, and that null is passed on as
        // is.
        val defaultLive = intent.getParcelableExtra<PrepareLiveData>(
            "key_prepare_live"
        )
        viewModel.updatePrepareLiveData(defaultLive)

        val allowCameraStreaming = viewModel.isCameraStreamingAllowed()
        Timber.d("allowCameraStreaming = $allowCameraStreaming")
        val adapter = ConfigPagerAdapter(allowCameraStreaming, this, supportFragmentManager)
        binding.pager.adapter = adapter
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after the
        // adapter is assigned.
        binding.tabs.setupWithViewPager(binding.pager)
        // Only the tab strip is hidden here; the pager stays set up.
        if (!allowCameraStreaming) {
            binding.tabs.visibility = View.GONE
        }
    }

    override fun onPrepareFailed() {
        operationErrorDialog.get().show(
            supportFragmentManager, "operationErrorDialog"
        )
    }

    override fun showUnsupportedDevice() {
        deviceNotSupportErrorDialog.get()
            .show(supportFragmentManager, "broadcast_config_not_support_device")
    }

    override fun showAlreadyStreaming() {
        alreadyStreamingDialog.get().show(supportFragmentManager, "alreadyStreamingDialog")
    }

    /**
     * Neither button of this dialog does more than log here.
     */
    override fun showPermissionReasonDialog() {
        permissionAlertDialogFragment.get()
            .setCallback(object : KKAlertDialogFragment.Callback {
                override fun onPrimaryClick() {
                    Timber.d("onPrimaryClick")
                }

                override fun onSecondaryClick() {
                }
            }).show(supportFragmentManager, "permissionDialog")
    }

    /**
     * Shows a toast with the overlay-permission alert text.
     */
    override fun hideProgress() {
        kkToast(getString(R.string.alert_overlay_permission_for_config))
    }

    /**
     * Starts the media projection screen on every call; when startBroadcast is true, this activity
     * also finishes after the launch.
     */
    override fun setButtonEnabled(startBroadcast: Boolean) {
        startActivity(
            MediaProjectIntent.createIntent(
                context = this
            )
        )
        if (startBroadcast) {
            finish()
        }
    }

    override fun showLiveInProgress() {
        // Confirming this dialog asks the view model to end the live stream in progress.
        possibleStreamingDialog.get().setCallback(object : KKAlertDialogFragment.Callback {
            override fun onPrimaryClick() {
                viewModel.endLiveStreaming()
            }

            override fun onSecondaryClick() {
            }
        }).show(supportFragmentManager, "possibleStreamingDialog")
    }

    /**
     * Hides the soft keyboard on each finger lift anywhere in the activity, before normal
     * dispatch; a null event skips the hiding but still goes to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun openAppSelector() {
        val appSelectorFragment = AppSelectorFragment()
        supportFragmentManager.addFragment(appSelectorFragment)
    }

    /**
     * The overlay settings screen is opened only on API 23 and up, and only when some activity
     * resolves the intent; otherwise the primary click does nothing.
     */
    override fun requestOverlayPermission() {
        openFloatingDialog.get().setCallback(object : KKAlertDialogFragment.Callback {
            override fun onPrimaryClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivityForResult(intent, 1009)
                    }
                }
            }

            override fun onSecondaryClick() {
            }
        }).show(supportFragmentManager, "openFloatingPermissionDialog")
    }

    /**
     * Opens this app's system details screen, where permissions can be granted by hand; the
     * NEW_TASK flag starts it in its own task.
     */
    override fun showPermissionRationale() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)
        ).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    /**
     * Passes the chosen app to the first added GameConfigFragment, so the cast cannot fail. If no
     * such fragment is added, the selection is dropped after logging each fragment that was
     * checked.
     */
    override fun onAppSelected(app: App) {
        Timber.d("onAppSelected = $app")
        supportFragmentManager.fragments.firstOrNull {
            Timber.d("frag = $it, added = ${it.isAdded}")
            it.isAdded && it is GameConfigFragment
        }?.let {
            (it as GameConfigFragment).bindApp(app)
        }
    }

    override fun onSettingChanged(settings: BroadcastSetting) {
        viewModel.prepareStreaming(settings)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This runs after the window is attached, later than onCreate; only the top and bottom
        // cutout insets are saved to the view model.
        val windowRect = FloatingViewManager.getDisplayCutoutInsets(this)
        viewModel.saveCutoutRect(
            windowRect.top, windowRect.bottom
        )
    }
}
