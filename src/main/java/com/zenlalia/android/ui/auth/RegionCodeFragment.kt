/*
 * Bottom sheet that shows the configured country codes in a vertical list. onCreateView inflates
 * the binding, onViewCreated attaches a layout manager and a CountryCodeController loaded with the
 * codes, and onDestroyView detaches them again.
 */
package com.zenlalia.android.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.databinding.FragmentRegionCdoeBinding
import com.zenlalia.android.ui.auth.view.CountryCodeController
import com.zenlalia.android.utils.dialog.DaggerBottomSheetDialogFragment
import javax.inject.Inject

class RegionCodeFragment : DaggerBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, and every later callback relies on it being set.
     */
    private lateinit var binding: FragmentRegionCdoeBinding

    private lateinit var countryCodeController: CountryCodeController

    @Inject
    internal lateinit var appConfig: AppConfig

    override fun onDestroyView() {
        // Emptying the pool and detaching the adapter drop the list's references to cached views
        // and the controller once the view is destroyed. The cast gives null the adapter type that
        // setAdapter expects.
        binding.regionCodeRecyclerView.recycledViewPool.clear()
        binding.regionCodeRecyclerView.setAdapter(null as RecyclerView.Adapter<*>?)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_region_cdoe, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.regionCodeRecyclerView.setLayoutManager(layoutManager)
        // The host activity must implement CountryCodeListener, and the cast throws if it does not
        // or if the fragment is detached.
        countryCodeController =
            CountryCodeController(activity as CountryCodeController.CountryCodeListener)
        binding.regionCodeRecyclerView.setController(countryCodeController)
        // The controller is rebuilt on each view creation and gets the full list from appConfig,
        // which must be injected by then.
        countryCodeController.setData(appConfig.getCountryCodeConfigs())
    }
}
