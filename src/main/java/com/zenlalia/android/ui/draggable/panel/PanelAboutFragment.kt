/*
 * Shows an anchor's profile in the panel: pfid, avatar, nickname, counts, category, level and
 * description. The fragment gets its view model from the injected factory and its host callback
 * from the attaching context. bindAnchorInfo may only be called after onCreateView. An avatar tap
 * goes to the view model, and showUser passes the chosen user on to the host.
 */
package com.zenlalia.android.ui.draggable.panel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.AnchorInfo
import com.zenlalia.android.databinding.FragmentPanelAboutBinding
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.utils.extension.FrescoUtils
import com.belraren.kingkong.utils.BadgeUtils

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class PanelAboutFragment : DaggerFragment(), PanelAboutView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var viewModel: PanelAboutViewModel
    private lateinit var binding: FragmentPanelAboutBinding
    lateinit var adapterCallback: AdapterCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DaggerFragment injects in onAttach, which runs before onCreate, so the factory is
        // already set here.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PanelAboutViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AdapterCallback, or attaching throws a ClassCastException.
        adapterCallback = context as AdapterCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set only here, so any earlier call to bindAnchorInfo throws an
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate<FragmentPanelAboutBinding>(inflater, R.layout.fragment_panel_about, container, false)
        return binding.root
    }

    fun bindAnchorInfo(pfid: String, followerCount: Int, categoryTitle: String, anchorInfo: AnchorInfo?) {
        binding.userPfid.text = String.format(getString(R.string.about_pfid), pfid)
        FrescoUtils.loadImgUrl(binding.userAvatar, anchorInfo?.avatarUrl, 2006)
        binding.nickName.text = anchorInfo?.nickName
        binding.fansAndFollow.text = String.format(getString(R.string.fansAndFollow), anchorInfo?.fansNumber, anchorInfo?.followNumber)
        // An empty category hides the whole play-info group; for example, "" gives GONE, while
        // "Music" makes it visible with that title.
        if (categoryTitle.isEmpty()) {
            binding.playInfoGroup.visibility = View.GONE
        } else {
            binding.playInfoGroup.visibility = View.VISIBLE
            binding.categoryTitle.text = categoryTitle
        }
        binding.level.text = anchorInfo?.lvl.toString()
        // The `!!` requires anchorInfo and its lvl to be non-null; otherwise binding stops here
        // with a NullPointerException.
        binding.level.setCompoundDrawablesWithIntrinsicBounds(BadgeUtils.getLevelIcon(anchorInfo?.lvl!!), 0, 0, 0)

        // A null or empty description shows the default text in grey, and any other description is
        // shown in white.
        if (anchorInfo?.describe == null || anchorInfo.describe.isEmpty()) {
            // `context!!` requires the fragment to still be attached when binding.
            binding.description.setTextColor(ContextCompat.getColor(context!!, R.color.color_898C9F))
            binding.description.text = getString(R.string.text_anchor_desc_default)
        } else {
            binding.description.setTextColor(Color.WHITE)
            binding.description.text = anchorInfo?.describe
        }

        // A missing avatar or nickname is sent as an empty string, so the view model always gets
        // non-null values.
        binding.userAvatar.setOnClickListener { viewModel.onAboutRequested(pfid, anchorInfo?.avatarUrl ?: "", anchorInfo?.nickName ?: "") }
    }

    /**
     * Passes the user on to the host callback that was captured in onAttach.
     */
    override fun showUser(simpleUserData: SimpleUserData) {
        adapterCallback.onUserClicked(simpleUserData)
    }
}
