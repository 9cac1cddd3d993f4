/*
 * Holds a chat room's state for a panel screen: a capped list of recent messages, the input text,
 * the follow state and the current user's id. On construction it subscribes to network, panel,
 * socket and follow-state streams held in disposables. It also subscribes to chat streams held in
 * chatAndGiftCompositeDisposable, which is emptied and refilled when the panel stops. Outgoing
 * text passes through sendChatMessage, which posts it to the panel bus and echoes a local copy
 * after a delay. dispatchChatMessage tags incoming messages and feeds them to chatProcessor, and
 * appendChatMessage keeps the capped list that observers see.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.bus.room.PanelViewEventBus
import com.zenlalia.android.bus.room.RoomDetailEventBus
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase
import com.zenlalia.android.ui.draggable.view.ChatRoomView
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit

open class BaseChatRoomViewModel(private val userMeRepo: UserMeStore,
                                 private val chatRoomView: ChatRoomView,
                                 private val commonCase: PanelChatRoomCommonCase) : AutoDisposeViewModel() {
    /**
     * Always replaced with a fresh list rather than mutated, so each update that observers receive
     * is a new instance.
     */
    private val _chatMessages = MutableLiveData<ArrayList<ChatModel>>()
    private val chatMessages: LiveData<ArrayList<ChatModel>> = _chatMessages

    val chatMessage = ObservableField("")
    val sendButtonVisible = ObservableField(false)
    private var followState: FollowState? = null
    val chatAndGiftCompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Source that observeChat listens to; dispatchChatMessage pushes each tagged message into it.
     */
    private var chatProcessor: FlowableProcessor<ChatModel> = PublishProcessor.create<ChatModel>()
    /**
     * When true, sendChatMessage refuses to send and shows the muted hint instead.
     */
    private var chatEnabled = false
    /**
     * Working buffer of at most CHAT_QUEUE_SIZE messages, oldest first; observers only ever
     * receive copies of it.
     */
    private var recentMessages = arrayListOf<ChatModel>()

    private val _stoppedState = MutableLiveData<Boolean>()
    private val stoppedState: LiveData<Boolean> = _stoppedState
    private var currentUserPfid: String? = null;

    /**
     * Subscriptions go into chatAndGiftCompositeDisposable, so a Stopped panel event can drop and
     * recreate only the chat streams while those in disposables stay alive.
     */
    private fun subscribeToChatStreams() {
        chatAndGiftCompositeDisposable += commonCase.chatRoomViewEvents()
            .subscribe(ChatRoomViewEventConsumer<Any>(this), ChatErrorConsumer.roomBusErrorHandler)
        chatAndGiftCompositeDisposable += commonCase.observeChat(chatProcessor)
            .subscribe(ChatBufferConsumer(this), ChatErrorConsumer.bufferErrorHandler)
    }

    fun setChatEnabled(enabled: Boolean) {
        chatEnabled = enabled
    }

    /**
     * Runs after the property initializers above, so chatProcessor already exists when
     * subscribeToChatStreams hands it to observeChat.
     */
    init {
        disposables += commonCase.netStatusRelay()
            .subscribe(NetStatusConsumer<Any>(this))

        disposables += commonCase.panelViewEvents()
            .subscribe(PanelEventConsumer(this))

        disposables += commonCase.viewerSocketEvents()
            .subscribe(ViewerSocketEventConsumer<Any>(this), SocketErrorConsumer)

        disposables += FollowStateChangedBus.relay.filter(FollowStatePredicate(this))
            .subscribe(FollowStateConsumer<Any>(this), FollowStateErrorConsumer.INSTANCE)

        recentMessages = arrayListOf()
        // setValue must run on the main thread, so construction is expected there;
        // appendChatMessage uses postValue instead.
        _chatMessages.value = arrayListOf()

        subscribeToChatStreams()
    }

    /**
     * Both subscription groups end here, so an own-message echo still waiting in
     * chatAndGiftCompositeDisposable is cancelled too.
     */
    override fun onCleared() {
        chatAndGiftCompositeDisposable.dispose()
        disposables.dispose()
    }

    fun getCurrentUserPfid(): String? {
        return currentUserPfid;
    }

    fun getChatMessagesValue() = chatMessages

    fun getFollowStateValue() = followState

    fun getChatEnabledValue() = stoppedState

    fun getUserMeStore() = userMeRepo

    fun getChatRoomViewValue() = chatRoomView

    fun getCommonCaseValue() = commonCase

    fun onChatInputClicked() {
        // follow_status is Y only when a follow state is set and reports followed; a null state
        // counts as N.
        val eventParams = mapOf("follow_status" to if (followState?.isFollowed() == true) "Y" else "N")
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("text_input_click", eventParams))
    }

    fun setFollowState(followState: FollowState?) {
        this.followState = followState
    }

    fun setCurrentUserPfid(pfid:String?){
        this.currentUserPfid = pfid;
    }

    /**
     * On Stopped, marks the stopped state, empties both message lists and rebuilds the chat
     * subscriptions. Other events are ignored here.
     */
    open fun onPanelViewEvent(panelViewEvent: PanelViewEventBus.Event) {
        if (panelViewEvent is PanelViewEventBus.Event.Stopped) {
            Timber.i("panel chat room PanelViewEventBus.Event.Stopped")
            _stoppedState.postValue(true)
            recentMessages = arrayListOf<ChatModel>()
            _chatMessages.value = arrayListOf<ChatModel>()
            // Uses clear rather than dispose, so the composite still accepts the subscriptions
            // added right after.
            chatAndGiftCompositeDisposable.clear()
            subscribeToChatStreams()
        }
    }

    companion object {
        private const val CHAT_QUEUE_SIZE = 30
        /**
         * Drops the oldest entry once the buffer holds 30, so it never exceeds 30: at 30 messages,
         * index 0 is removed and the new one brings the count back to 30. A copy is posted so
         * observers never share the mutable buffer, and postValue allows calls from any thread.
         */
        fun appendChatMessage(viewModel: BaseChatRoomViewModel, chatMessage: ChatModel) {
            if (viewModel.recentMessages.size >= CHAT_QUEUE_SIZE) {
                viewModel.recentMessages.removeAt(0)
            }
            viewModel.recentMessages.add(chatMessage)
            viewModel._chatMessages.postValue(ArrayList(viewModel.recentMessages))
        }

        fun dispatchChatMessage(viewModel: BaseChatRoomViewModel, chatMessage: ChatModel) {
            viewModel.dispatchChatMessage(chatMessage)
        }
    }

    private fun dispatchChatMessage(chatMessage: ChatModel) {
        // isAdmin is true only when the sender's pfId equals the stored current user id.
        chatMessage.isAdmin = chatMessage.pfId == currentUserPfid
        val suggestions = chatRoomView.getSuggestions()
        // Type 1 messages get a randomly chosen suggestion as their welcome message; when there
        // are no suggestions they are left unchanged.
        if (chatMessage.type == 1 && suggestions.isNotEmpty()) {
            val random = Random()
            chatMessage.welcomeMessage = suggestions[random.nextInt(suggestions.size)]
        }

        Timber.d("addChatMessage -> $chatMessage")
        chatProcessor.onNext(chatMessage)
    }

    open fun onGiftReceived(giftModel: GiftModel) {
    }

    /**
     * The send analytics event is posted on every call, before any of the checks that may stop the
     * send.
     */
    fun sendChatMessage() {
        val eventParams = mapOf("follow_status" to if (followState?.isFollowed() == true) "Y" else "N")
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("text_input_send", eventParams))
        if (chatEnabled) {
            chatRoomView.showMutedHint()
            return
        }

        if (chatMessage.get().isNullOrEmpty()) {
            return
        }

        // Text recognised as a command opens the room detail info instead of being sent, and the
        // input is left as it is.
        if (chatRoomView.handleCommand(chatMessage.get().toString())) {
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ShowRoomDetailInfo)
            return
        }

        val msg = chatMessage.get()!!
        val me = userMeRepo.get()
        val data = JSONObject()
        data.put("name", me?.nickName ?: "")
        data.put("ugid", me?.uGid ?: 0)
        data.put("uglv", me?.uGlv ?: 0)
        data.put("msg", msg)
        // Missing user data falls back to an empty name and zero levels in the JSON sent to the
        // panel bus.
        PanelViewEventBus.post(PanelViewEventBus.Event.Message(data))
        chatMessage.set("")
        // From here on, chatMessage names this local model, not the input field that was just
        // cleared.
        val chatMessage = ChatModel(
            0,
            pfId = me?.pfid?.toString().toString(),
            name = me?.nickName ?: "",
            timestamp = System.currentTimeMillis(),
            message = msg,
            levelIconId = me?.uGid ?: 0,
            level = me?.uGlv ?: 0,
            isAdmin = (me?.pfid?.toString() ?: "null") == currentUserPfid
        )

        // The local copy is delivered on the main thread after 450 ms. Holding it in the chat
        // composite means a Stopped event or onCleared cancels an echo that is still waiting.
        chatAndGiftCompositeDisposable += Observable.timer(450L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OwnMessageSendConsumer<Any>(chatMessage), OwnMessageErrorConsumer.INSTANCE)
        chatRoomView.clearInput()
    }
}
