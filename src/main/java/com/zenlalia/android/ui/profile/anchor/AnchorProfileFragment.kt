/*
 * Hosts the anchor profile screen. onCreate gets the view model and the pfId argument.
 * onViewCreated wires pull-to-refresh, the toolbar, the Epoxy list and the LiveData observers,
 * then starts a delayed load when a pfId is present. The view model reports back through the
 * AnchorProfileView methods. showProfile sends the three profile models to the controller together
 * with a reset flag, and a description toggle goes from the controller through
 * onDescriptionToggled back into viewModel.renderProfile.
 */
package com.zenlalia.android.ui.profile.anchor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentAnchorProfileBinding
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.dialog.KKAlertDialogFragment
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.profile.anchor.view.AnchorProfileView
import com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel
import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.view.DescriptionCallback
import com.zenlalia.android.utils.extension.kkToast
import dagger.android.support.DaggerFragment
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class AnchorProfileFragment : DaggerFragment(), AnchorProfileView, DescriptionCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var confirmUnFollowDialog: Provider<GeneralAlertDialogFragment>

    private lateinit var binding: FragmentAnchorProfileBinding
    private lateinit var viewModel: AnchorProfileViewModel
    private lateinit var adapterCallback: AdapterCallback

    /**
     * The last header sent to the controller, kept so the next showProfile can tell whether the
     * header changed.
     */
    private var lastHeader: ProfileUiModel.ProfileHeader? = null
    private var pfId: String? = null

    /**
     * Built lazily because it needs adapterCallback, which is set in onAttach. Its first use in
     * onViewCreated comes after that point in the lifecycle.
     */
    private val controller: AnchorProfileController by lazy {
        AnchorProfileController(adapterCallback, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AnchorProfileViewModel::class.java)
        pfId = arguments?.getString(KEY_PFID)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement AdapterCallback, or this cast throws ClassCastException.
        adapterCallback = context as AdapterCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_profile, container, false)
        binding.root.requestFocus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.refreshLayout.setOnRefreshListener {
            // With no pfId no refresh starts, so the spinner is switched off here instead of
            // waiting on a load state.
            pfId?.let { viewModel.refreshUser(it, true) } ?: run { binding.refreshLayout.isRefreshing = false }
        }

        binding.divider.findViewById<Toolbar>(R.id.toolbar).title = ""
        binding.divider.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(AnchorProfileBackClickListener(this))

        binding.profileList.setController(controller)

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            Timber.d("observe refreshState, it = $it")
            // The spinner shows only while the state equals LOADING, and any other value,
            // including null, hides it.
            binding.refreshLayout.isRefreshing = it == NetworkState.LOADING
        })

        viewModel.followState.observe(viewLifecycleOwner, Observer {
            Timber.d("observe followState, it = $it")
            updateFollowState(it)
        })

        // A missing pfId argument means nothing loads until setPfId supplies one.
        pfId?.let { viewModel.loadUserWithDelay(it) }
    }

    override fun onDescriptionToggled(collapsed: Boolean) {
        Timber.d("onSetCollapse collapse $collapsed")
        // Each toggle asks the view model to render the profile again with the new collapsed flag,
        // and that result comes back through showProfile.
        viewModel.renderProfile(collapsed)
    }

    override fun showProfile(
        header: ProfileUiModel.ProfileHeader,
        popularity: ProfileUiModel.ProfilePopularity,
        description: ProfileUiModel.ProfileDescription
    ) {

        Timber.d("observe refreshState, header = $header")

        val list = arrayListOf<ProfileUiModel>(header, popularity, description)
        // Reset is true when the header is not equal to the previous one. On the first call
        // lastHeader is null, so reset is true, and the description is rendered expanded. A later
        // call with an equal header passes false.
        controller.setData(list, lastHeader != header)
        lastHeader = header
    }

    override fun showFollowDialog(pfId: String) {
        adapterCallback.onFollowUser(pfId)
    }

    override fun showUnfollowDialog(pfId: String, name: String) {
        val message = getString(R.string.format_confirm_to_unfollow, name)
        val dialog = confirmUnFollowDialog.get()
        dialog.setMessage(message)
        dialog.setCallback(object : KKAlertDialogFragment.Callback {
            // Only the primary button triggers a callback, passing the pfId on to the host. The
            // secondary button does nothing here.
            override fun onPrimaryClick() = adapterCallback.onMoreClicked(pfId)
            override fun onSecondaryClick() {}
        }).show(requireFragmentManager(), DIALOG_TAG_CONFIRM_DIALOG)
    }

    override fun showLoadError() {
        context?.kkToast(R.string.profile_load_error)
    }

    /**
     * Setting the same id again is ignored, and a new id forces a refresh. This must run after
     * onCreate, because viewModel is lateinit and throws an exception if it is read before being
     * set.
     */
    fun setPfId(id: String) {
        if (id != pfId) {
            pfId = id
            pfId?.let {
                viewModel.refreshUser(it, true)
            }
        }
    }

    private fun updateFollowState(followed: Boolean) {
        Timber.d("onFollowStateUpdated = $followed")
        // The header badge is made visible on the first follow-state update.
        binding.headerLayout.visibility = View.VISIBLE
        // When followed, the avatar is hidden and the badge shows the green "followed" style.
        // Otherwise the avatar shows and the badge uses the gold "follow" style.
        binding.avatarImage.visibility = if (followed) View.GONE else View.VISIBLE

        if (followed) {
            binding.titleText.setText(R.string.followed)
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.avatarImage.context, R.color.green_5ECC4A
                )
            )
            binding.headerLayout.setBackgroundResource(R.drawable.bg_anchor_profile_follow)
        } else {
            binding.titleText.setText(R.string.follow)
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.avatarImage.context, R.color.gold_D2B676
                )
            )
            binding.headerLayout.setBackgroundResource(R.drawable.toolbar_button_02)
        }
    }

    companion object {
        private const val KEY_PFID = "key_pfid"
        private const val DIALOG_TAG_CONFIRM_DIALOG = "dialog_confirm_dialog"
    }
}
