/*
 * Runs the app's main screen. A bottom navigation swaps four long-lived tab fragments into
 * nav_host_fragment. Overlay screens (search, categories, sections, anchor profiles, settings,
 * profile editing) stack in main_container. An injected draggable view plays live rooms. The
 * activity implements several view and adapter callbacks and turns each click into a view-model
 * call, an activity launch, an overlay fragment or a room shown in the draggable view. onCreate
 * must run before anything else, because it binds the layout, creates viewModel and registers
 * draggableView as a lifecycle observer. Back presses go to the draggable view first, then the
 * overlay, then the current tab.
 */
package com.zenlalia.android.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkManager
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.GameCategory
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.databinding.ActivityMainBinding
import com.zenlalia.android.notification.enums.TargetScene
import com.zenlalia.android.ui.MainNavigationFragment
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.campaign.CampaignFragment
import com.zenlalia.android.ui.campaign.view.CampaignAdapterCallback
import com.zenlalia.android.ui.category.GameCategoryFragment
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.deposit.DepositActivity
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.discover.DiscoverFragment
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.draggable.IDraggableView
import com.zenlalia.android.ui.draggable.panel.PanelFragment
import com.zenlalia.android.ui.edit.EditProfileFragment
import com.zenlalia.android.ui.follow.FollowFragment
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.main.view.MainView
import com.zenlalia.android.ui.main.viewmodel.MainViewModel
import com.zenlalia.android.ui.profile.ProfileFragment
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment
import com.zenlalia.android.ui.profile.data.SettingItem
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity
import com.zenlalia.android.ui.search.MainSearchFragment
import com.zenlalia.android.ui.section.SectionFragment
import com.zenlalia.android.ui.setting.SettingFragment
import com.zenlalia.android.ui.web.WebBrowserActivity
import com.zenlalia.android.utils.extension.addActivityFragment
import com.zenlalia.android.utils.extension.addFragment
import com.zenlalia.android.utils.extension.findNavigationFragment
import com.zenlalia.android.utils.extension.launchActivity
import com.zenlalia.android.utils.extension.openActivity
import com.zenlalia.android.utils.extension.showDialog
import com.zenlalia.android.widget.AppBarItem
import com.zenlalia.android.worker.AppFilterWorker
import dagger.Lazy
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber

/**
 * A single class serves as the activity, as the MainView the view model drives, and as the
 * callback target for the discover, category and campaign adapters.
 */
class MainActivity : DaggerAppCompatActivity(), MainView, AdapterCallback, CategoryAdapterCallback, CampaignAdapterCallback {

    /**
     * Used once in onCreate to obtain MainViewModel for this activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives the activity's lifecycle events in onCreate, gets the first chance at each back
     * press, and opens, updates or closes live rooms.
     */
    @Inject
    lateinit var draggableView: IDraggableView

    /**
     * Dagger's Lazy hands back the same instance on every get(), so showUpdateDialog can check
     * whether that very dialog is already added or showing.
     */
    @Inject
    lateinit var forceUpdateDialogLazy: Lazy<GeneralAlertDialogFragment>

    /**
     * Resolved only when a pending purchase has to be announced.
     */
    @Inject
    lateinit var lastPurchaseSuccessDialogLazy: Lazy<GeneralAlertDialogFragment>

    /**
     * Assigned in onCreate, so calling getViewModel or any callback earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    // last looked-up navigation fragment
    private var navigationFragment: MainNavigationFragment? = null

    // main fragments with bottom navigation
    internal var discoverFragment: DiscoverFragment = DiscoverFragment()
    /**
     * Each tab fragment is created once per activity instance, so re-selecting a tab re-adds the
     * same object rather than a fresh one.
     */
    internal var followFragment: FollowFragment = FollowFragment()
    internal var campaignFragment: CampaignFragment = CampaignFragment()
    internal var profileFragment: ProfileFragment = ProfileFragment()

    /**
     * Shows the update prompt at most once at a time; while the dialog is added or visible, a
     * repeated call only logs a warning.
     */
    override fun showUpdateDialog(force: Boolean) {
        val dialog = forceUpdateDialogLazy.get()
        if (!dialog.isAdded && dialog.dialog?.isShowing != true) {
            Timber.i("showForceUpdateDialog force = $force")
            // A non-forced update gets a cancel button and can be dismissed; a forced one gets
            // neither, so the only way out is the primary action.
            if (!force) {
                dialog.setSecondaryButtonText(getString(R.string.string_cancel))
            }
            dialog.let {
                it.isCancelable = !force
                it.setPrimaryCallback {
                    // The primary action re-runs the same update check that onResumeFragments
                    // makes.
                    viewModel.checkUpdate()
                }
                it.showDialog(supportFragmentManager, "force_update")
            }
        } else {
            Timber.w("already showing force update")
        }
    }

    /**
     * Unlike the update dialog, no guard checks whether this dialog is already showing before it
     * is shown.
     */
    override fun showPendingPurchase() {
        Timber.i("onLastPurchaseSuccess")
        lastPurchaseSuccessDialogLazy.get().let {
            it.showDialog(supportFragmentManager, "last_purchase_success")
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        Timber.i("onResumeFragments")
        // Runs on every resume of the fragments, which is why showUpdateDialog needs its
        // already-showing guard.
        viewModel.checkUpdate()
    }

    override fun showLiveEnded(anchorPfId: String, selfPfId: String) {
        Timber.i("showLiveEndedScreen, anchorPfId = $anchorPfId, selfPfId = $selfPfId")
        val intent = EndLiveActivity.createIntent(this, anchorPfId, selfPfId)
        launchActivity(intent)
        // The end screen is launched first, then the room view leaves fullscreen and closes behind
        // it.
        draggableView.exitFullScreenAndClose()
    }

    override fun onAvatarClicked(pfid: String) {
        // Only logs.
        Timber.i("onUnMuteUser $pfid")
    }

    override fun onLinkClicked(pfid: String) {
        // Only logs.
        Timber.i("onUnAssignManager $pfid")
    }

    override fun openLiveRoom(pfid: String) {
        // Opens the room in the draggable view, the same way a room photo tap does.
        onPhotoClicked(pfid)
    }

    companion object {

        fun createIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // A null bundle yields an intent with no extras; onResume reads the "target" and
                // "target_pfid" extras from it.
                bundle?.let { putExtras(it) }
            }
        }

        /**
         * Exposes the private viewModel so that other code can share this activity's instance.
         */
        @JvmStatic
        fun getViewModel(activity: MainActivity): MainViewModel {
            return activity.viewModel
        }
    }

    override fun onBackPressed() {
        if (draggableView.onBackPressed()) {
            Timber.d("draggable view handle back pressed")
            return
        }
        // check if has overlays
        navigationFragment = findNavigationFragment(R.id.main_container)
        // Each lookup overwrites navigationFragment; a null fragment or a false result falls
        // through to the next handler.
        if (navigationFragment?.handleBackPressed() == true) {
            Timber.d("current overlay fragment handle back pressed")
            return
        }
        // check if has main navigation
        navigationFragment = findNavigationFragment(R.id.nav_host_fragment)
        if (navigationFragment?.handleBackPressed() == true) {
            Timber.d("current main fragment handle back pressed")
            return
        }
        // Default back handling runs only when the room view, the overlay and the tab fragment all
        // declined the event.
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)

        // Binds the view model to the layout, so the layout's bindings can reach it.
        binding.setViewModel(viewModel)
        // From here on, draggableView receives this activity's lifecycle events.
        lifecycle.addObserver(draggableView)

        // A null tint list makes BottomNavigationView draw the icons in their own colours.
        navigation.itemIconTintList = null

        // switch the main fragment for the selected tab
        navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Returning false for an unknown id leaves that item unselected; known ids return
                // true below, which marks them selected.
                R.id.nav_discover -> addActivityFragment(R.id.nav_host_fragment, discoverFragment)
                R.id.nav_follow -> addActivityFragment(R.id.nav_host_fragment, followFragment)
                R.id.nav_campaign -> addActivityFragment(R.id.nav_host_fragment, campaignFragment)
                R.id.nav_profile -> addActivityFragment(R.id.nav_host_fragment, profileFragment)
                else -> return@setOnNavigationItemSelectedListener false
            }
            true
        }

        start_live.setOnClickListener {
            viewModel.prepareLive()
        }

        // Runs only on first creation; after recreation the fragment manager restores the
        // fragments it held.
        if (savedInstanceState == null) {
            // not saved
            if (navigation.selectedItemId == R.id.nav_discover) {
                // main selected
                addActivityFragment(R.id.nav_host_fragment, discoverFragment)
            } else {
                // select main tab
                navigation.selectedItemId = R.id.nav_discover
            }
        }

        // The loading state is only logged; nothing in the UI reacts to it.
        viewModel.loading.observe(this, Observer { loading ->
            Timber.i("showLoading: $loading")
        })
        // Startup checks run once per creation; their results come back through MainView methods
        // such as showPendingPurchase and refreshApps.
        viewModel.checkPendingPurchase()

        viewModel.checkAppsInstalled()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // An open room's panel sees each touch first (gift button, closing the gift panel, keyboard).
        if (draggable_panel.visibility == View.VISIBLE) {
            // Only the first PanelFragment found gets the event. Its result is ignored, and super
            // still dispatches the event normally afterwards.
            supportFragmentManager.fragments.filterIsInstance<PanelFragment>().firstOrNull()?.forwardTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // keep the latest intent so onResume handles it
        setIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        Timber.i("onRestoreInstanceState")
    }

    /**
     * Handles a notification intent. A LIVE target with a non-empty target_pfid opens that room,
     * and any other target only logs a warning.
     */
    override fun onResume() {
        super.onResume()
        // check if is notification intent
        intent?.let { intent ->
            when (TargetScene.fromTarget(intent.getStringExtra("target"))) {
                TargetScene.LIVE -> {
                    intent.getStringExtra("target_pfid")?.let {
                        if (it.isNotEmpty()) {
                            onPhotoClicked(it)
                        }
                    }
                }
                else -> Timber.w("Unsupported type of notification intent.")
            }
            // Clearing the intent stops the next onResume from opening the same room again, and
            // onNewIntent supplies a fresh one.
            setIntent(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.i("onSaveInstanceState")
    }

    override fun showUnBindPhone() {
        openActivity(PhoneBindActivity.createIntent(this, true))
    }

    override fun refreshApps() {
        Timber.i("scheduleAppFilterWorker")
        // Schedules AppFilterWorker through the default WorkManager instance, passing false to its
        // enqueue helper.
        val instance = WorkManager.getInstance()
        AppFilterWorker.enqueue(instance, false)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // The framework calls this for every key, touch or trackball event, so the current tab's
        // reload runs very often.
        navigationFragment = findNavigationFragment(R.id.nav_host_fragment)
        navigationFragment?.reload()
    }

    override fun showPrepareLive(data: PrepareLiveData) {
        // Opens the broadcast setup screen with the data that prepareLive produced.
        openActivity(BroadcastConfigActivity.createIntent(this@MainActivity, data))
    }

    override fun onPhotoClicked(anchorPfId: String) {
        Timber.w("onRoomClicked $anchorPfId")
        // Every room-opening path in this class ends in showRoomViewer.
        draggableView.showRoomViewer(anchorPfId)
    }

    override fun onAvatarLongClicked(pfid: String, extra: String?) {
        Timber.i("onMuteUser $pfid")
    }

    override fun openH5Page(url: String, title: String) {
        // Opens the page in the in-app browser with the given title.
        WebBrowserActivity.openUrl(this, url, title)
    }

    override fun onCampaignClick(title: String, jumpUrl: String) {
        Timber.w("onCampaignItem $title $jumpUrl")
        // Opens the campaign's jump URL in the in-app browser, titled with the campaign title.
        WebBrowserActivity.openUrl(this, jumpUrl, title)
    }

    override fun onBannerClicked(bannerData: BannerData) {
        // Routing of the banner is left to the view model.
        viewModel.onBannerClicked(bannerData)
    }

    override fun onRefresh() {
        Timber.w("onBalanceClicked")
        // Logs an analytics event first, then opens the deposit screen.
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("gift_purchase_click", emptyMap()))
        openActivity(DepositActivity.createIntent(this))
    }

    override fun onUserClicked(simpleUserData: SimpleUserData) {
        Timber.i("onUserClicked ${simpleUserData.userPfId}, live = ${simpleUserData.liveStatus}")
        // A user who is live opens straight into their room. Otherwise their anchor profile is
        // shown, and an AnchorProfileFragment already on top of main_container is reused with the
        // new id instead of stacking another one.
        if (simpleUserData.liveStatus) {
            draggableView.showRoomViewer(simpleUserData.userPfId)
        } else {
            val fragment = supportFragmentManager.findFragmentById(R.id.main_container)
            if (fragment is AnchorProfileFragment) {
                fragment.setPfId(simpleUserData.userPfId)
            } else {
                supportFragmentManager.addFragment(AnchorProfileFragment().apply {
                    arguments = bundleOf("key_pfid" to simpleUserData.userPfId)
                }, R.id.main_container)
            }
        }
    }

    override fun onMoreClicked(pfid: String) {
        // Asks the view model to unfollow this user.
        viewModel.unFollowUser(pfid)
    }

    override fun showUserProfile(simpleUserData: SimpleUserData) {
        // Uses the same live-or-profile routing as a user click.
        onUserClicked(simpleUserData)
    }

    override fun onUnFollowUser(anchorPfId: String) {
        val state = DraggableStateBus.state
        Timber.i("onLiveEnded, anchorPfId = $anchorPfId, draggable state = $state")
        // Asks whether the room ended only while the room view is MAXIMIZED or FULLSCREEN; in any
        // other state it just logs.
        when (state) {
            DraggableStateBus.State.MAXIMIZED, DraggableStateBus.State.FULLSCREEN -> {
                viewModel.fetchUserLiveEnded(anchorPfId)
            }
            else -> {
                Timber.d("not handle live ended at state $state")
            }
        }
    }

    override fun onLiveRoomClicked(pfid: String) {
        Timber.i("onPrivateMessageTo $pfid")
    }

    override fun onLiveRoomLongClicked(pfid: String, extra: String?) {
        Timber.i("onAssignManager $pfid")
    }

    override fun onTagClicked(anchorPfId: String) {
        // Switches the open room view to another anchor without reopening it.
        draggableView.updateAnchor(anchorPfId)
    }

    override fun onHeaderClicked(headerData: HeaderData) {
        Timber.w("onSectionMore ${headerData.title}, id = ${headerData.categoryId}")
        // Stacks a section screen whose arguments carry category_title and category_id;
        // onCategorySelected builds the same arguments from a GameCategory.
        supportFragmentManager.addFragment(
                SectionFragment().apply {
                    arguments = Bundle().apply {
                        putString("category_title", headerData.title)
                        putInt("category_id", headerData.categoryId)
                    }
                },
                R.id.main_container
        )
    }

    override fun onFollowUser(pfid: String, extra: String?) {
        // Passes the optional extra through to the view model unchanged.
        viewModel.followUser(pfid, extra)
    }

    override fun onCategorySelected(category: GameCategory) {
        Timber.w("onCategorySelected ${category.title}, id = ${category.id}")
        // Each selection stacks a new SectionFragment, so choosing several categories leaves
        // several on the back stack.
        supportFragmentManager.addFragment(
                SectionFragment().apply {
                    arguments = Bundle().apply {
                        putString("category_title", category.title)
                        putInt("category_id", category.id)
                    }
                },
                R.id.main_container
        )
    }

    override fun onSettingClicked(item: SettingItem) {
        Timber.w("onSettingItemClicked")
        // MyViewerLevel only logs; the other branches open a screen, an overlay or an email
        // chooser, and three of them send an analytics event first.
        when (item) {
            is SettingItem.Wallet -> {
                Timber.w("on SettingItem.Wallet clicked")
                AnalyticsBus.post(AnalyticsBus.Data.AFEvent("profile_purchase_click", emptyMap()))
                openActivity(DepositActivity.createIntent(this))
            }
            is SettingItem.MyViewerLevel -> {
                Timber.w("on SettingItem.MyViewerLevel clicked")
            }
            is SettingItem.MyRevenue -> {
                Timber.w("on SettingItem.MyRevenue clicked")
                AnalyticsBus.post(AnalyticsBus.Data.AFEvent("profile_income_click", emptyMap()))
                WebBrowserActivity.openUrl(this, getString(R.string.my_revenue_url), getString(R.string.my_revenue))
            }
            is SettingItem.Setting -> {
                Timber.w("on SettingItem.Setting clicked")
                supportFragmentManager.addFragment(SettingFragment(), R.id.main_container)
            }
            is SettingItem.ContactUs -> {
                Timber.w("on SettingItem.ContactUs clicked")
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that can send email,
                // with the address and subject taken from string resources.
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:${getString(R.string.setting_contact_email)}")
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_contact_subject))
                }.let {
                    startActivity(Intent.createChooser(it, getString(R.string.app_send_email_to)))
                }
            }
        }
    }

    /**
     * Public but not an override; each branch sends its analytics event and then stacks its screen
     * on main_container.
     */
    fun onAppBarItemClicked(item: AppBarItem) {
        when (item) {
            is AppBarItem.SearchItem -> {
                Timber.w("on SearchItem selected")
                AnalyticsBus.post(AnalyticsBus.Data.AFEvent("button_search_click", emptyMap()))
                supportFragmentManager.addFragment(MainSearchFragment(), R.id.main_container)
            }
            is AppBarItem.CategoryItem -> {
                Timber.w("on CategoryItem selected")
                AnalyticsBus.post(AnalyticsBus.Data.AFEvent("button_category_click", emptyMap()))
                supportFragmentManager.addFragment(GameCategoryFragment(), R.id.main_container)
            }
            is AppBarItem.ProfileEditItem -> {
                Timber.w("on ProfileEditItem selected")
                AnalyticsBus.post(AnalyticsBus.Data.AFEvent("profile_edit_click", emptyMap()))
                supportFragmentManager.addFragment(EditProfileFragment(), R.id.main_container)
            }
        }
    }
}
