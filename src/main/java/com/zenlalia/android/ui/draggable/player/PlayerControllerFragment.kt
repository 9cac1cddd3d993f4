/*
 * Drives the player's overlay controls. It wires click, toggle and observer helpers to the bound
 * layout, switches the root ConstraintLayout between three constraint sets cloned from it, and
 * passes chosen stream qualities and shares on to the parent player. onCreate gets its own
 * controller and chat-room view models, plus the player view model scoped to the parent fragment.
 * onViewCreated clones the constraint sets and creates the chat observer, which applyChatLayout
 * attaches and resetChatLayout detaches, so neither may run before it. The orientation stored in
 * viewModel.displayMode decides which of the two chat widgets is used.
 */
package com.zenlalia.android.ui.draggable.player

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zenlalia.android.R
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.databinding.FragmentPlayerControllerBinding
import com.zenlalia.android.sensor.AccelerometerSensorModel
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerViewModel
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.utils.ShareUtils
import com.zenlalia.android.utils.extension.hideKeyboard
import com.zenlalia.android.utils.extension.toDisplayString
import com.belraren.kingkong.livecontroller.model.ChatModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class PlayerControllerFragment : DaggerFragment(), PlayerControllerView {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentPlayerControllerBinding
    /**
     * Dialog builders arrive as Providers, so each get() asks the injector at that moment instead
     * of holding one builder for the fragment's lifetime.
     */
    @Inject
    lateinit var reportDialog: Provider<ActionSheetFragment.Builder>
    @Inject
    lateinit var videoQualityDialog: Provider<ActionSheetFragment.Builder>
    @Inject
    lateinit var userCardDialog: Provider<UserCardDialogFragment.Builder>
    @Inject
    lateinit var userListDialog: Provider<UserListDialogFragment.Builder>
    @Inject
    lateinit var blockedUserListDialog: Provider<UserListDialogFragment.Builder>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: PlayerControllerViewModel
    internal lateinit var chatRoomViewModel: ChatRoomViewModel
    internal lateinit var playerViewModel: PlayerViewModel
    @Inject
    lateinit var accelerometerSensorModel: AccelerometerSensorModel
    /**
     * Created once in onViewCreated and reused, so removeObserver in resetChatLayout matches the
     * instance that applyChatLayout registered.
     */
    private lateinit var chatDataObserver: Observer<ArrayList<ChatModel>>
    /**
     * Filled in onViewCreated from the REPORT_TITLE array, with ids starting at 1.
     */
    internal val reportTitleList: MutableList<ActionSheetUiModel> by lazy { mutableListOf<ActionSheetUiModel>() }

    /**
     * Constraint of original mode
     */
    private val defaultConstraints = ConstraintSet()

    /**
     * Constraint of full screen mode
     */
    private val fullScreenConstraints = ConstraintSet()

    /**
     * Constraint of input message
     */
    private val chatConstraints = ConstraintSet()

    /**
     * Animates into the chat layout, then starts feeding chat messages to the observer.
     */
    internal fun applyChatLayout() {
        // Setup layout transitions and constraints
        val transition = AutoTransition()
        transition.setDuration(300)
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
        // Landscape uses fullScreenConstraints and chatWidget; any other orientation value uses
        // chatConstraints and secondChatWidget.
        if (viewModel.displayMode == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreenConstraints.applyTo(binding.rootLayout)
          // The controller reports back to this fragment until resetChatLayout sets the listener
          // to null.
          binding.chatWidget.chatEpoxyController.listener = this
        } else {
          chatConstraints.applyTo(binding.rootLayout)
          binding.secondChatWidget.chatEpoxyController.listener = this
        }
        // Subscribe to chat stream
        chatRoomViewModel.getChatMessagesValue().observe(viewLifecycleOwner, chatDataObserver)
    }

    internal fun toggleFullScreen() {
        // Any state other than FULLSCREEN logs the click event and requests PREPARE_FULL_SCREEN;
        // only FULLSCREEN requests an exit.
        if (DraggableStateBus.state != DraggableStateBus.State.FULLSCREEN) {
            AnalyticsBus.post(
                AnalyticsBus.Data.AFEvent("full_screen_click", emptyMap())
            )
            DraggableStateBus.post(DraggableStateBus.State.PREPARE_FULL_SCREEN)
        } else {
            DraggableStateBus.post(DraggableStateBus.State.EXIT_FULL_SCREEN)
        }
    }

    override fun clearInput() {
        // Does nothing while the fragment is detached from an activity.
        activity?.hideKeyboard()
    }

    override fun showToast(pfid: String) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement AdapterCallback; otherwise attaching fails with
        // ClassCastException.
        val callback = context as AdapterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[PlayerControllerViewModel::class.java]
        chatRoomViewModel =
            ViewModelProviders.of(this, viewModelFactory)[ChatRoomViewModel::class.java]
        // Scoped to the parent fragment so both share one PlayerViewModel; throws if this fragment
        // has no parent.
        playerViewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)[PlayerViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_player_controller, container, false
        )
        binding.viewModel = viewModel
        // listener
        binding.moreButton.setOnClickListener(
            ControllerClickListener(
                CONTROL_BUTTON_MORE, this
            )
        )
        binding.giftButton.setOnClickListener(
            ControllerClickListener(
                CONTROL_BUTTON_GIFT, this
            )
        )
        binding.closeButton.setOnClickListener(
            ReportClickListener(this)
        )

        binding.videoResolution.setOnClickListener(
            VideoQualityClickListener(this)
        )
        binding.shareButton.setOnClickListener(
            ControllerClickListener(
                CONTROL_BUTTON_SHARE, this
            )
        )
        binding.message.setOnCheckedChangeListener(PlayerControllerCheckedListener(this))
               // Bound to the fragment lifecycle, not the view's; adding the same observer again
               // when the view is recreated is ignored by the lifecycle registry.
               lifecycle.addObserver(accelerometerSensorModel)
        return binding.root
    }

    override fun handleCommand(message: String): Boolean {
        // True only for an exact match with the command_list string.
        return message == getString(R.string.command_list)
    }

    fun hideMessageAndDonation() {
        // Sets the toggle to checked before hiding it, so the listener sees that state even though
        // the control is gone.
        binding.message.isChecked=true
        binding.message.visibility = View.GONE
        binding.donationButton.visibility = View.GONE
    }
    override fun showMutedHint() {
    }

    override fun getSuggestions(): Array<String> =
        context?.resources?.getStringArray(R.array.command_suggestions) ?: arrayOf()

    override fun updateRoom(onlineViewers: String) {
       binding.viewerNumber.text=onlineViewers
    }

    /**
     * Updates the label, switches the parent's stream, and records the chosen id. The cast throws
     * if the parent is not a PlayerFragment.
     */
    override fun showActionSheet(actionSheetUiModel: ActionSheetUiModel) {
        binding.videoResolution.text=actionSheetUiModel.title
        (parentFragment as PlayerFragment).changeStream(actionSheetUiModel.streamUrl)
        viewModel.actionSheetType = actionSheetUiModel.id
    }

    override fun shareRoom(pfId: String) {

        // Throws if called while detached.
        ShareUtils.instance.shareUrl(context!!, pfId)
    }

    /**
     * Detaches the chat list and restores the original layout.
     */
    internal fun resetChatLayout(duration: Long = 0L) = with(binding) {
        // Detached first, so a pending chat update cannot refill the list that is cleared below.
        chatRoomViewModel.getChatMessagesValue().removeObserver(chatDataObserver)

        val emptyList = ArrayList<ChatModel>()
        // Qualified because inside with(binding) a bare viewModel would resolve to the binding's
        // property.
        if (this@PlayerControllerFragment.viewModel.displayMode == Configuration.ORIENTATION_LANDSCAPE) {
          chatWidget.chatEpoxyController.listener = null
          chatWidget.chatEpoxyController.setData(emptyList)
          chatWidget.clearInput()
        } else {
          secondChatWidget.chatEpoxyController.listener = null
          secondChatWidget.chatEpoxyController.setData(emptyList)
          secondChatWidget.clearInput()
        }


        val transition = AutoTransition()
        transition.setDuration(duration)
        TransitionManager.beginDelayedTransition(rootLayout, transition)
        defaultConstraints.applyTo(rootLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.resources?.getStringArray(R.array.REPORT_TITLE)?.let { array ->
            reportTitleList.clear()
            // For example, three titles give ids 1, 2 and 3, each with an empty stream URL.
            array.forEachIndexed { index, title ->
                reportTitleList.add(
                    ActionSheetUiModel(
                        index + 1, title, ""
                    )
                )
            }
        }

        // Cloned before any other constraint change, so resetChatLayout returns to the layout as
        // inflated.
        defaultConstraints.clone(binding.rootLayout)

        fullScreenConstraints.clone(binding.rootLayout)
        // Full-screen mode differs from the original only by moving the guideline to size60 from
        // the start.
        fullScreenConstraints.setGuidelineBegin(
            R.id.guideline, resources.getDimensionPixelSize(R.dimen.size60)
        )

        chatConstraints.clone(binding.rootLayout)
        // Chat mode differs only by moving chatGuideline to size50.
        chatConstraints.setGuidelineBegin(
            R.id.chatGuideline, resources.getDimensionPixelSize(R.dimen.size50)
        )
        // Both widgets share one chat view model, so switching orientation keeps the same chat
        // state.
        binding.chatWidget.bindViewModel(chatRoomViewModel)
        binding.secondChatWidget.bindViewModel(chatRoomViewModel)

        // Unchecked cast; the generic argument is not checked at runtime.
        chatDataObserver = ChatListObserver<Any>(this) as Observer<ArrayList<ChatModel>>
        // All three observers follow the view lifecycle and stop when the view is destroyed.
        viewModel.controlsVisible.observe(viewLifecycleOwner, VisibilityObserver(0, this))
        viewModel.fullScreen.observe(viewLifecycleOwner, VisibilityObserver(1, this))
        chatRoomViewModel.toggleState.observe(viewLifecycleOwner, VisibilityObserver(2, this))
    }

    /**
     * Copies the current player data into the controls, then toggles the controls.
     */
    fun bindPlayerData() {
        binding.title.text = playerViewModel.playerData?.title
        binding.viewerNumber.text = playerViewModel.playerData?.onlineViewers?.toDisplayString()
        // A streamId of 720 shows "720P"; with no player data the text becomes "nullP".
        binding.videoResolution.text = "${playerViewModel.playerData?.streamId}P"
        // -1 marks "no quality chosen", the same value resetPlayerState uses.
        viewModel.actionSheetType = playerViewModel.playerData?.streamId ?: -1
        chatRoomViewModel.setCurrentUserPfid(playerViewModel.playerData?.pfId)
        chatRoomViewModel.setFollowState(playerViewModel.playerData?.followState)
        refreshPlayerState()
    }

    fun resetPlayerState() {
        viewModel.actionSheetType = -1
        viewModel.controlsVisible.value = false
    }

    fun showMessageAndHideDonation() {
        binding.message.visibility = View.VISIBLE
        binding.donationButton.visibility =  View.GONE
    }

    fun refreshPlayerState() {
        viewModel.toggleControls()
    }

    /**
     * Runs only when the host handles configuration changes itself; the stored orientation is read
     * later by applyChatLayout and resetChatLayout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.displayMode = newConfig.orientation

        Timber.d("onConfigurationChanged ORIENTATION ${viewModel.displayMode}")
    }

    override fun addChatMessage(model: ChatModel) {
        Timber.i("onNameClick ${model}")
    }

    companion object {
        /**
         * Button codes passed to ControllerClickListener to identify the pressed control.
         */
        internal const val CONTROL_BUTTON_MORE = 0
        internal const val CONTROL_BUTTON_GIFT = 1
        internal const val CONTROL_BUTTON_SHARE = 2
    }


}
