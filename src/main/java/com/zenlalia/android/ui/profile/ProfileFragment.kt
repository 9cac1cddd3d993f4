/*
 * Shows a user's profile as a header bound straight to views plus a list drawn by
 * ProfileController, both fed by ProfileViewModel LiveData. onAttach takes the host context as the
 * AdapterCallback and onCreate gets the view model. onViewCreated then wires the app bar title
 * fade, the list and the observers, and only after that asks the view model to load the profile
 * and the balance. Description toggles coming back from the list reach the view model through
 * onDescriptionToggled.
 */
package com.zenlalia.android.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentProfileBinding
import com.zenlalia.android.ui.MainNavigationFragment
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.profile.data.ProfileUiModel.ProfileHeader
import com.zenlalia.android.ui.profile.view.DescriptionCallback
import com.zenlalia.android.ui.profile.viewmodel.ProfileView
import com.zenlalia.android.ui.profile.viewmodel.ProfileViewModel
import com.zenlalia.android.utils.extension.loadImgUrl
import com.zenlalia.android.utils.extension.setBorderColor
import com.zenlalia.android.widget.ProfileAppBarLayout
import com.zenlalia.android.widget.ProfileTitleFadingListener
import com.belraren.kingkong.utils.BadgeUtils
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_profile.*
import timber.log.Timber
import javax.inject.Inject

class ProfileFragment : DaggerFragment(), MainNavigationFragment, ProfileView,
    DescriptionCallback {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var viewModel: ProfileViewModel
  private lateinit var binding: FragmentProfileBinding
  private var appBarLayout: ProfileAppBarLayout? = null
  private var titleBarView: View? = null

  /**
   * Built on first access from adapterCallback, so reading it before onAttach has run throws,
   * since that lateinit is not yet set.
   */
  private val controller: ProfileController by lazy {
    ProfileController(adapterCallback, this)
  }
  /**
   * Set in onAttach by casting the host context; a host that does not implement AdapterCallback
   * fails there with a ClassCastException.
   */
  private lateinit var adapterCallback: AdapterCallback

  override fun reload() {

  }

  override fun onBalanceError() {
    Timber.e("onLoadUserWealthFailed")
  }

  override fun onProfileError() {
    Timber.e("onLoadUserProfileFailed")
  }

  override fun onDestroy() {
    // Drops the app bar's reference to the activity before the fragment goes away.
    appBarLayout?.setActivity(null)
    super.onDestroy()
  }

  override fun onDescriptionToggled(expanded: Boolean) {
    viewModel.updateDescriptionFlag(expanded)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the same view model instance is returned across configuration
    // changes while the fragment lives.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    adapterCallback = context as AdapterCallback
  }

  override fun handleBackPressed(): Boolean {
    return false
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Not attached to the container here because the fragment manager adds the returned root view
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {

    appBarLayout = binding.appBarLayout
    // The cast throws if the host activity is not a MainActivity.
    appBarLayout?.setActivity(activity as MainActivity)
    titleBarView = binding.contentLayout

    // Sets the title bar's alpha from the app bar offset; its fade start offset and scroll range
    // are filled in by the two pre-draw listeners below.
    val offsetChangedListener = ProfileTitleFadingListener {
      titleBarView?.alpha = it
    }

    // Heights are only known after layout, so they are read once on the first pre-draw pass.
    val titleView = titleBarView
    if (titleView != null) {
      val observer = titleView.viewTreeObserver
      observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          offsetChangedListener.setFadeStartOffset(titleView.height)
          // An observer obtained before layout can be replaced and stop being alive; in that case
          // the listener is removed from the view's current observer instead.
          if (observer.isAlive) {
            observer.removeOnPreDrawListener(this)
          } else {
            titleView.viewTreeObserver.removeOnPreDrawListener(this)
          }
          // Returning true lets this first frame draw as normal.
          return true
        }
      })
    }

    // The anchor's height becomes the fade's scroll range, read once after layout in the same way
    // as the title height.
    val anchorView = spaceUserInfoAnchor
    val anchorObserver = anchorView.viewTreeObserver
    anchorObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        offsetChangedListener.setScrollRange(anchorView.height)
        if (anchorObserver.isAlive) {
          anchorObserver.removeOnPreDrawListener(this)
        } else {
          anchorView.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
      }
    })

    appBarLayout?.addOnOffsetChangedListener(offsetChangedListener)

    // With no item animator, list updates show at once without change animations; the overscroll
    // glow is turned off as well.
    binding.rvProfile.itemAnimator = null
    binding.rvProfile.overScrollMode = View.OVER_SCROLL_NEVER
    binding.rvProfile.setController(controller)

    // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids
    // stacking a second observer when the view is recreated.
    viewModel.header.observe(this.viewLifecycleOwner, Observer {
      bindHeaderViews(it)
    })

    viewModel.items.observe(viewLifecycleOwner, UiModelsObserver<Any>(this))
    // Runs on every view creation, so each time the view comes back the profile is loaded again
    // and the balance is fetched again.
    viewModel.loadProfile()
    viewModel.fetchBalance()
  }

  /**
   * Fills the header views from the header data; the avatar's border colour and click behaviour
   * follow liveState.
   */
  private fun bindHeaderViews(header: ProfileHeader) {

    val headerData = header.headerData
    title.text = headerData.nickName

    userAvatar.loadImgUrl(headerData.avatarImageUrl, 2006)

    userName.setNoEmojiText(headerData.nickName)

    idValue.text = headerData.pfId

    levelIcon.setImageResource(BadgeUtils.getLevelIcon(headerData.uGid))

    level.text = headerData.uGlv.toString()

    // A live user gets the live border and an avatar click handler; otherwise the normal border is
    // set and the handler is cleared, so one left over from an earlier live header stops firing.
    if (header.liveState) {

      userAvatar.setBorderColor(
          ContextCompat.getColor(
              userAvatar.context,
              R.color.ribbon_live
          )
      )

      userAvatar.setOnClickListener(
          ProfileHeaderClickListener(
              this,
              header
          )
      )

    } else {
      userAvatar.setBorderColor(
          ContextCompat.getColor(
              userAvatar.context,
              R.color.ribbon_normal
          )
      )
      userAvatar.setOnClickListener(null)
    }

  }

  /**
   * JvmStatic accessors let Java code reach the private callback and controller; calling them
   * before onAttach throws for the same lateinit reason.
   */
  companion object {
    @JvmStatic
    fun getAdapterCallback(fragment: ProfileFragment): AdapterCallback {
      return fragment.adapterCallback
    }

    @JvmStatic
    fun getController(fragment: ProfileFragment): ProfileController {
      return fragment.controller
    }
  }
}
