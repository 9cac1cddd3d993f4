/*
 * Shows the camera settings screen. Two spinners backed by injected string adapters pass the
 * chosen positions to CameraConfigViewModel, and showSetting forwards settings to the host
 * activity. The view model comes from the injected factory in onCreate and is bound into the
 * layout in onCreateView. Because of that, the binding and both spinner listeners depend on
 * onCreate having run first.
 */
package com.zenlalia.android.ui.config.cameraconfig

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
import com.zenlalia.android.databinding.FragmentCameraConfigBinding
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.BroadcastConfigCallback
import com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

class CameraConfigFragment : DaggerFragment(), CameraConfigView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CameraConfigViewModel
    /**
     * Host activity if it implements BroadcastConfigCallback, otherwise null, in which case
     * settings passed to showSetting are dropped.
     */
    private var callback: BroadcastConfigCallback? = null
    private lateinit var binding: FragmentCameraConfigBinding

    @Inject
    lateinit var qualityAdapter: ArrayAdapter<String>

    @Inject
    lateinit var orientationAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CameraConfigViewModel::class.java)
        // A view model kept over a rotation still points at the old fragment, so it is handed this one.
        viewModel.view = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? BroadcastConfigCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_camera_config, container, false
        )
        binding.apply {
            viewModel = this@CameraConfigFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // secondSpinner shows the quality adapter's strings, and each pick reaches setCategory as
        // its position index.
        binding.secondSpinner.apply {
            adapter = qualityAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Timber.d("onNothingSelected position=$selectedItemPosition")
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Timber.d("onItemSelected position=$position")
                    viewModel.setCategory(position)
                }
            }
        }

        // firstSpinner pairs the orientation adapter with setOrientation, passing the position
        // index in the same way.
        binding.firstSpinner.apply {
            adapter = orientationAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Timber.d("onNothingSelected position=${'$'}$selectedItemPosition")
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Timber.d("onItemSelected position=$position")
                    viewModel.setOrientation(position)
                }
            }
        }
    }

    /**
     * Relays the setting unchanged to the host callback, or does nothing when there is none.
     */
    override fun showSetting(setting: BroadcastSetting) {
        callback?.onSettingChanged(setting)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
