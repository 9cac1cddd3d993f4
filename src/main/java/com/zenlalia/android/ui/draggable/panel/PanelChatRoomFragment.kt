/*
 * Runs the chat panel of a room inside a parent fragment: it inflates the panel layout, feeds the
 * message list through an Epoxy controller and keeps the list pinned to the newest message while
 * the user stays at the bottom. Chat state comes from a fragment-scoped view model, and coin,
 * gift-panel and selection state from a gift view model shared through the parent fragment. Both
 * view models are created in onCreate and read in onCreateView, and every LiveData is observed
 * with the view lifecycle. Touches forwarded to handleTouchEvent hide the keyboard and open or
 * close the gift panel.
 */
package com.zenlalia.android.ui.draggable.panel

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmantPanelChatRoomBinding
import com.zenlalia.android.socket.RoomSocketController
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment
import com.zenlalia.android.ui.draggable.panel.view.ChatRoomController
import com.zenlalia.android.ui.draggable.panel.viewmodel.ContinuousView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelGiftViewModel
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.utils.extension.getGlobalRect
import com.zenlalia.android.utils.extension.hideKeyboard
import com.zenlalia.android.utils.extension.isScrolledToBottom
import com.zenlalia.android.utils.extension.isTouchInRects
import com.zenlalia.android.utils.extension.kkToast
import com.belraren.kingkong.livecontroller.BaseFloatingGiftRecyclerView
import com.belraren.kingkong.livecontroller.FloatingGiftRecyclerViewInRoom
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class PanelChatRoomFragment : DaggerFragment(), PanelChatRoomView, ContinuousView {
    @Inject
    lateinit var mNotEnoughDialog: Provider<GeneralAlertDialogFragment>
    @Inject
    lateinit var userCardDialogBuilder: Provider<UserCardDialogFragment.Builder>
    @Inject
    lateinit var userListDialogBuilder: Provider<UserListDialogFragment.Builder>
    /**
     * Provider defers building each dialog builder until get() is called.
     */
    @Inject
    lateinit var userListDialogBuilderAlt: Provider<UserListDialogFragment.Builder>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var socketController: RoomSocketController

    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * AdapterCallback or attaching throws ClassCastException.
     */
    lateinit var adapterCallback: AdapterCallback
    internal lateinit var binding: FragmantPanelChatRoomBinding
    private lateinit var viewModel: PanelChatRoomViewModel
    internal lateinit var giftViewModel: PanelGiftViewModel
    private lateinit var floatingGiftRecyclerView: FloatingGiftRecyclerViewInRoom
    val notEnoughBalanceDialogTag = "NOT_ENOUGH_BALANCE_DIALOG"
    /**
     * The controller lives as long as the fragment, not its view, so its adapter observer is
     * registered in each onCreateView and removed in onDestroyView; registering the same observer
     * twice makes RecyclerView throw IllegalStateException.
     */
    internal val chatEpoxyController: ChatRoomController = ChatRoomController()
    /**
     * Starts true so the first messages scroll into view; updated by the list's scroll listener
     * and read when items are inserted.
     */
    private var atBottom: Boolean = true
    private val adapterObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            // Follows new messages only while the user is at the bottom; with 5 items and atBottom
            // true it scrolls to position 4, while a one-item list is left alone.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val adapterChat = chatEpoxyController.adapter
                val counts = adapterChat.getItemCount()
                if (counts > 1 && atBottom) {
                    binding.messageList.scrollToPosition(counts - 1)
                }
            }
        }

    /**
     * The socket is disconnected and onBeforeConnect is called before super, each time the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        socketController.disconnect()
        socketController.onBeforeConnect()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the view-bound pieces so the long-lived controller keeps no reference to the
        // destroyed list or fragment.
        chatEpoxyController.adapter.unregisterAdapterDataObserver(adapterObserver)
        chatEpoxyController.listener = null
        binding.messageList.recycledViewPool.clear()
        binding.messageList.adapter = null
        binding.continuousButton.release()
        super.onDestroyView()
    }

    fun resetGiftViews() {
        giftViewModel.showGiftPanel()
        floatingGiftRecyclerView.hideFlashItems()
    }

    /**
     * After this call the next inserted message scrolls the list to the end again.
     */
    fun resetScrollState() {
        atBottom = true
    }

    /**
     * The pfid is not used; nothing is shown once the fragment has no context.
     */
    override fun showToast(pfid: String) {
        context?.apply { kkToast(getString(R.string.you_ve_been_kicked_out)) }
    }

    override fun clear() {
        binding.root.findViewById<View>(R.id.continuousGiftLayout).visibility = View.GONE
        giftViewModel.showGiftPanel()
    }

    override fun clearInput() {
        activity?.apply { hideKeyboard(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has already run in DaggerFragment.onAttach, so the factory is ready; the gift
        // view model is scoped to the parent fragment so other fragments under the same parent
        // share it, and parentFragment!! throws if this fragment is not nested.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[PanelChatRoomViewModel::class.java]
        giftViewModel =
            ViewModelProviders.of(parentFragment!!, viewModelFactory)[PanelGiftViewModel::class.java]
    }

    fun isNotEnoughBalanceMessage(message: String): Boolean {
        // Matches only the exact text of the localized resource string.
        return getString(R.string.coin_balance_is_not_enough) == message
    }

    /**
     * The panel's chat knows no commands, so every message is sent as written.
     */
    override fun handleCommand(command: String): Boolean = false

    override fun showMutedHint() {
    }

    override fun getSuggestions(): Array<String> {
        // Returns an empty array while detached from a context.
        return context?.resources?.getStringArray(R.array.suggestions) ?: arrayOf()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapterCallback = context as AdapterCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragmant_panel_chat_room, container, false
        )

        binding.setViewModel(viewModel)
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Text made only of spaces leaves the send button as it was; empty text always
                // hides it.
                if (s == null)
                    throw NullPointerException()

                if (s.isNotEmpty()) {
                    if (s.toString().trim().isNotEmpty())
                        binding.sendButton.visibility = View.VISIBLE
                } else {
                    binding.sendButton.visibility = View.GONE
                }
            }
        })
        binding.messageInput.setOnTouchListener(
            ChatRoomTouchListener(
                binding, this
            )
        )
        binding.continuousButton.setContinuousListener(this)
        // Both balance views include a layout with the same child id, so each lookup starts from
        // its own include root.
        val messageView = binding.root.findViewById<View>(R.id.coinBalance).findViewById<ImageView>(R.id.message_dull_lamp)
        messageView.setImageResource(R.drawable.ic_dull_lamp)
        val donationView = binding.root.findViewById<View>(R.id.bananaBalance).findViewById<ImageView>(R.id.message_dull_lamp)
        donationView.setImageResource(R.drawable.ic_send_gift_small)

        val floatingGiftLayout = binding.root.findViewById<ViewGroup>(R.id.floatingGiftLayout)
        // Removes any children so only the floating gift list made below sits in the layout.
        if (floatingGiftLayout.childCount > 0) {
            floatingGiftLayout.removeAllViews()
        }
        floatingGiftRecyclerView = FloatingGiftRecyclerViewInRoom(context!!)
        floatingGiftRecyclerView.listener = (object : BaseFloatingGiftRecyclerView.Listener {
            override fun onEnd() {

            }

            override fun onStart() {
                // Called when a floating gift animation starts, asking the bound view model for
                // more.
                binding.viewModel?.requestMore()
            }
        })
        floatingGiftLayout.addView(
            floatingGiftRecyclerView,
            floatingGiftRecyclerView.windowParams
        )

        binding.messageList.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                    stackFromEnd = true
                }
            chatEpoxyController.adapter.registerAdapterDataObserver(adapterObserver)
            chatEpoxyController.listener = this@PanelChatRoomFragment
            // The observer is registered before the controller is set, so inserts from the first
            // build are already followed.
            this.setController(chatEpoxyController)

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val atbottom = binding.messageList
                    // Re-read at each scroll state change, so dragging up stops auto-scrolling and
                    // returning to the end resumes it.
                    atBottom = atbottom.isScrolledToBottom
                }
            })
        }

        // Bound to viewLifecycleOwner, so these observers go away with the view and are added anew
        // on the next onCreateView.
        viewModel.getChatMessagesValue().observe(viewLifecycleOwner, ChatListObserver<Any>(this))

        giftViewModel.coin.observe(viewLifecycleOwner, CoinBalanceObserver(this))
        giftViewModel.banana.observe(viewLifecycleOwner, BananaBalanceObserver(this))
        giftViewModel.notEnoughBalance.observe(viewLifecycleOwner, AlertDialogObserver<Any>(this))

        giftViewModel.message.observe(viewLifecycleOwner, ToastMessageObserver(this))

        giftViewModel.giftPanelState.observe(viewLifecycleOwner, DonationButtonObserver(this))
        giftViewModel.selectedGift.observe(viewLifecycleOwner, ContinuousGiftObserver(this))
        viewModel.getChatEnabledValue().observe(viewLifecycleOwner, GiftLayoutHideObserver(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Timber.i("onViewCreated")
    }

    fun onAnchorClicked(anchorPfId: String) {
        adapterCallback.onTagClicked(anchorPfId)
    }

    override fun showGift(giftModel: GiftModel) {
        floatingGiftRecyclerView.showGift(giftModel)
    }

    /**
     * Records follow state before the gift is sent through the shared gift view model.
     */
    override fun showGift(giftUiData: GiftUiData) {
        viewModel.trackFollowState()
        giftViewModel.sendGift(giftUiData)
    }

    fun handleTouchEvent(ev: MotionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; only the start of a gesture is handled, so the
        // keyboard hides on a touch outside the input and send button.
        if (ev.action == 0) {
            val rects = listOf(binding.messageInput.getGlobalRect(), binding.sendButton.getGlobalRect())
            if (!ev.isTouchInRects(rects)) {
                clearInput()
            }

            // A touch above the send bar and outside the continuous gift layout closes the gift panel
            if (!ev.isTouchInRects(listOf(binding.root.findViewById<View>(R.id.continuousGiftLayout).getGlobalRect()))) {
                // If the bottom bar has no rect, its top counts as 0 and no touch is above it;
                // with the bar's top at 1600 px, a touch at rawY 900 closes the panel and returns
                // before the donation check.
                if (ev.rawY < (binding.bottomBar.getGlobalRect()?.top ?: 0)) {
                    giftViewModel.setGiftPanelState(false)
                    return
                }
            }

            val donationButton = listOf(binding.root.findViewById<View>(R.id.donationButton).getGlobalRect())
            // A touch down on the donation button opens or closes the gift panel.
            if (ev.isTouchInRects(donationButton)) {
                Timber.d("donationButton touch down")
                giftViewModel.toggleGiftPanel()
            }
        }

    }

    fun bindPanelData(panelData: PanelData) {
        viewModel.setCurrentUserPfid(panelData.pfId)
        // Passes null as the follow state when the panel data has no anchor info.
        viewModel.setFollowState(panelData.anchorInfo?.followed)
    }

    override fun addChatMessage(chatModel: ChatModel) {
        // Only logs the message; nothing is added to the list here.
        Timber.i("onNameClick $chatModel")
    }
}
