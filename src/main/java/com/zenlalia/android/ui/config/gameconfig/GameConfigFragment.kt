/*
 * Fragment for game broadcast settings. Dagger injects the view model factory, the quality adapter
 * and a dialog provider. The fragment binds its layout to the view model, feeds spinner choices
 * into it and shows its loading flag through ProgressObserver. Results come back through
 * GameConfigView: applySetting forwards to the host activity and showNoSelectDialog opens an
 * alert. viewModel is set in onCreate before onCreateView binds it, and binding exists only after
 * onCreateView, so bindApp must not run earlier.
 */
package com.zenlalia.android.ui.config.gameconfig

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentGameConfigBinding
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.BroadcastConfigCallback
import com.zenlalia.android.ui.config.gameconfig.viewmodel.GameConfigViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.extension.FrescoUtils

import dagger.android.support.DaggerFragment

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Provider

class GameConfigFragment : DaggerFragment(), GameConfigView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var qualityAdapter: ArrayAdapter<String>
    @Inject
    lateinit var noSelectDialog: Provider<GeneralAlertDialogFragment>

    private lateinit var viewModel: GameConfigViewModel
    private lateinit var binding: FragmentGameConfigBinding
    /**
     * Null when the host does not implement BroadcastConfigCallback, and every forwarding call
     * then does nothing.
     */
    private var callback: BroadcastConfigCallback? = null

    fun bindApp(app: App) {
        binding.appIcon.visibility = View.VISIBLE
        binding.appName.text = app.appName
        // The icon source is chosen in order: a local file path, then a URL, then the app's own
        // drawable when both strings are empty.
        if (app.iconFilePath.isNotEmpty()) {
            FrescoUtils.loadImgFile(binding.appIcon, app.iconFilePath, 2001)
        } else if (app.iconUrl.isNotEmpty()) {
            FrescoUtils.loadImgUrl(binding.appIcon, app.iconUrl, 2001)
        } else {
            binding.appIcon.setImageDrawable(app.drawable)
        }
        // Category loading for the chosen app is left to the view model once the name and icon are
        // shown.
        viewModel.loadCategory(app)
    }

    fun openAppSelector() {
        Timber.d("goAppSelector: $callback")
        callback?.openAppSelector()
    }

    override fun showNoSelectDialog() {
        // A dialog is taken from the provider on each call and shown under the tag no_select_game.
        // requireFragmentManager throws if the fragment is not attached.
        noSelectDialog.get().show(requireFragmentManager(), "no_select_game")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GameConfigViewModel::class.java)
        // A view model kept over a rotation still points at the old fragment, so it is handed this one.
        viewModel.view = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the context lacks the callback.
        callback = context as? BroadcastConfigCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to container here, since the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_config, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.spinnerQuality.adapter = qualityAdapter
        binding.spinnerQuality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.d("onItemSelected position=$position")
                // The selected position index is passed unchanged to setGameId.
                viewModel.setGameId(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Timber.d("onNothingSelected position=${binding.spinnerQuality.selectedItemPosition}")
            }
        }
        binding.optionsLayout.setOnClickListener(GameConfigClickListener(this))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // progress bar is never touched on a dead view.
        viewModel.loading.observe(viewLifecycleOwner, ProgressObserver(this))
    }

    override fun applySetting(setting: BroadcastSetting) {
        callback?.onSettingChanged(setting)
    }

    companion object
}
