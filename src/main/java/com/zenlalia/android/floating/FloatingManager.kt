/*
 * Connects the floating overlay views to the app's event buses during a stream. It sends incoming
 * stream and socket events to a FloatingViewManager, and it turns the overlay's panel callbacks
 * into analytics and FloatingViewBus events. The constructor restores a saved cutout rect first.
 * It then builds two publish processors, one for gifts and one for chat, and each one feeds the
 * view manager on the main thread. Gifts are paced by hand through a Subscription: three are
 * requested up front, then one more each time the gift listener reports a finished animation,
 * while chat is spaced out by CHAT_INTERVAL. The panel and gift listeners are attached only when a
 * Started stream event arrives, and disposeEvent releases the bus, gift and chat subscriptions
 * together.
 */
package com.zenlalia.android.floating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition
import com.zenlalia.android.bus.room.FloatingViewBus
import com.zenlalia.android.bus.room.StreamerSocketEventBus
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.stream.VoiceMessagePlayer
import com.zenlalia.android.utils.extension.ImagePrefetcher
import com.zenlalia.android.utils.extension.prefetchToObservable
import com.zenlalia.android.utils.extension.showToast
import com.zenlalia.android.utils.extension.toDisplayString
import com.belraren.kingkong.floatingviewmodule.CountDownFloatingView
import com.belraren.kingkong.floatingviewmodule.FloatingViewManager
import com.belraren.kingkong.floatingviewmodule.alert.AlertDialogFloatingView
import com.belraren.kingkong.floatingviewmodule.alert.model.AlertModel
import com.belraren.kingkong.livecontroller.BaseFloatingGiftRecyclerView
import com.belraren.kingkong.livecontroller.FloatingControlLivePanelView
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel
import hu.akarnokd.rxjava2.operators.FlowableTransformers
import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.reactivestreams.Subscription
import timber.log.Timber
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Manager for floating controls
 */
class FloatingManager
constructor(
    private val context: Context,
    private val giftManager: GiftManager,
    private val userMeData: UserMeData?,
    private val voiceMessagePlayer: VoiceMessagePlayer,
    private val floatingViewListener: KKFloatingViewListener,
    streamPrefs: SharedPreferences
) {
    // Upstream handle of the gift pipeline. It pulls more gifts in and stops them, and it is
    // replaced each time subscribeGifts runs.
    private var subscription: Subscription? = null
    // Holds the two bus subscriptions plus per-event work such as gift image prefetches and
    // delayed local chat echoes. Once disposeEvent disposes it, any later add disposes its
    // argument straight away.
    private var disposables = CompositeDisposable()
    internal val floatingViewManager: FloatingViewManager = FloatingViewManager(context, floatingViewListener)

    internal lateinit var giftEvents: FlowableProcessor<GiftModel>
    private lateinit var chatEvents: FlowableProcessor<ChatModel>
    private var chatDisposable: Disposable? = null

    init {
        floatingViewManager.setDismissEnabled(false)
        // saved cutout rect is stored as "top,bottom"
        val cutOutString = streamPrefs.getString(KEY_STREAM_CUTOUT_RECT, "") ?: ""
        // A missing or empty preference leaves the view manager's content rect untouched. Example:
        // a stored "80,2200" becomes Rect(0, 80, 0, 2200), so only top and bottom carry values. A
        // value without a comma or with non-numeric parts throws here, inside the constructor.
        if (cutOutString.isNotEmpty()) {
            Timber.i("find cutout rect : $cutOutString")
            val top = cutOutString.split(",")[0].toInt()
            val bottom = cutOutString.split(",")[1].toInt()
            floatingViewManager.setContentRect(Rect(0, top, 0, bottom))
        }

        // The processor must exist before subscribeGifts, which subscribes to it at once.
        giftEvents = PublishProcessor.create()
        subscribeGifts()

        // The chat pipeline buffers up to 30 pending messages, and on overflow the Action does
        // nothing while DROP_LATEST discards the most recently buffered one. spanout then spaces
        // emissions 450 ms apart, so three messages arriving together reach addChatMessage at
        // about 0, 450 and 900 ms. observeOn with prefetch 1 hands them to the main thread one at
        // a time.
        chatEvents = PublishProcessor.create()
        chatDisposable?.dispose()
        // chat messages are spaced out by CHAT_INTERVAL
        chatDisposable = chatEvents
                .subscribeOn(Schedulers.computation())
                .onBackpressureBuffer(30, Action { }, BackpressureOverflowStrategy.DROP_LATEST)
                .compose(FlowableTransformers.spanout(0L, CHAT_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.computation(), false))
                .observeOn(AndroidSchedulers.mainThread(), true, 1)
                .subscribe(
                        { floatingViewManager.addChatMessage(it) },
                        { Timber.e("chat event err: $it") }
                )

        // Both bus subscriptions observe on the main thread, so handleStreamEvent and
        // handleSocketEvent can touch views directly.
        disposables.add(
                StreamEventBus.relay
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { handleStreamEvent(it) },
                                { Timber.e("stream event err: $it") }
                        )
        )

        disposables.add(
                StreamerSocketEventBus.eventRelay
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { handleSocketEvent(it) },
                                { Timber.e("socket event err: $it") }
                        )
        )
    }

    // Cancels any earlier Subscription first, so only one consumer pulls from giftEvents, then
    // subscribes again with the same 30-item DROP_LATEST buffer. PublishProcessor keeps nothing
    // for absent subscribers, so gifts posted while cancelled are lost. Delivery is driven only by
    // request calls: 3 in onSubscribe, then 1 for each onEnd from the gift listener.
    private fun subscribeGifts() {
        subscription?.cancel()
        subscription = null
        giftEvents
            .subscribeOn(Schedulers.computation())
            .onBackpressureBuffer(30, Action { }, BackpressureOverflowStrategy.DROP_LATEST)
            .observeOn(AndroidSchedulers.mainThread(), true, 1)
            .subscribe(object : FlowableSubscriber<GiftModel> {
                override fun onSubscribe(s: Subscription) {
                    subscription = s
                    // queue for 3 gift at the same time
                    subscription?.request(3)
                }

                override fun onComplete() {
                }

                override fun onNext(t: GiftModel) {
                    floatingViewManager.slideInGiftItem(t)
                }

                override fun onError(t: Throwable?) {
                    timber.log.Timber.e("gift event err: $t")
                }
            })
    }

    // Disposes rather than clears the CompositeDisposable, so this instance stops listening to
    // both buses for good. The gift and chat pipelines are cut as well.
    fun disposeEvent() {
        Timber.i("disposeEvent")
        disposables.dispose()
        subscription?.cancel()
        subscription = null
        chatDisposable?.dispose()
        chatDisposable = null
    }

    fun clearViews() {
        floatingViewManager.removeAllViews()
    }

    fun showLiveEndedScreen() {
        Timber.i("showLiveEndedScreen")
        context.showToast(R.string.label_live_ended)
    }

    fun showReconnecting() {
        Timber.d("show reconnecting")
        context.showToast(R.string.label_reconnecting)
    }


    /**
     * Handle event from StreamEventBus
     *
     * @param event
     */
    private fun handleStreamEvent(event: StreamEventBus.Event) {
        timber.log.Timber.d("stream event: $event")
        // Only Started and Stopped are acted on; every other stream event is just logged.
        when (event) {
            // Stream started: set up the control panel and gift listeners
            is StreamEventBus.Event.Started -> {
                // Installed each time a Started event arrives. Each callback maps a panel action
                // to analytics plus a FloatingViewBus event or a local view change.
                floatingViewManager.setControlPanelListener(object : FloatingControlLivePanelView.Listener {
                    override fun onShareClicked() {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
                        // The shared text is web_domain + link_live + pfid; with null userMeData,
                        // Kotlin string concatenation appends the text "null".
                        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.web_domain) + context.getString(R.string.link_live) + userMeData?.pfid)
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val intent5 = Intent.createChooser(shareIntent, context.getString(R.string.label_share))
                        // When some app resolves the plain send intent, the chooser is launched.
                        // Otherwise the bare intent is tried and ActivityNotFoundException is only
                        // logged. NEW_TASK is set because starting an activity from a non-Activity
                        // Context requires it.
                        if (shareIntent.resolveActivity(context.packageManager) != null) {
                            intent5.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent5)
                        } else {
                            try {
                                context.startActivity(shareIntent)
                            } catch (e: ActivityNotFoundException) {
                                Timber.e("share intent err: $e")
                            }
                        }
                    }

                    // Nothing is switched here; the MicOn or MicOff event is posted for
                    // FloatingViewBus listeners.
                    override fun onMicChanged(on: Boolean) {
                        if (!on) {
                            Analytics.trackMicCloseClick()
                            FloatingViewBus.post(FloatingViewBus.Event.MicOff)
                        } else {
                            Analytics.trackMicOpenClick()
                            FloatingViewBus.post(FloatingViewBus.Event.MicOn)
                        }
                    }

                    // Turning effects off cancels the gift Subscription, so the field keeps a
                    // cancelled handle and onEnd requests do nothing. Turning them on calls
                    // subscribeGifts for a fresh subscription that requests 3 again.
                    override fun onGiftEffectChanged(on: Boolean) {
                        if (!on) {
                            AnalyticsBus.post(
                                AnalyticsBus.Data.AFEvent(
                                    "gift_receive_close_click",
                                    emptyMap()
                                )
                            )
                            context.showToast(R.string.label_gift_effect_hide)
                            subscription?.cancel()
                        } else {
                            AnalyticsBus.post(
                                AnalyticsBus.Data.AFEvent(
                                    "gift_receive_open_click",
                                    emptyMap()
                                )
                            )
                            context.showToast(R.string.label_gift_effect_show)
                            subscribeGifts()
                        }
                    }

                    override fun onPanelExpanded() {
                        Timber.i("onPanelOpen")
                        Analytics.trackFloatPanelOpenClick()
                    }

                    override fun onStopClicked() {
                        Timber.i("onStopClick")
                        AnalyticsBus.post(
                            AnalyticsBus.Data.AFEvent(
                                "stream_end_click",
                                emptyMap()
                            )
                        )
                        // Stopping needs confirmation: only onConfirm posts StopStreaming with
                        // NORMAL, while cancel and dismiss just close the dialog.
                        val label = context.getString(R.string.string_stop_live)
                        val alertModel = AlertModel("", label, "")
                        floatingViewManager.showAlertDialog(alertModel, object : AlertDialogFloatingView.Listener {
                            override fun onConfirm() {
                                Analytics.trackStreamEndConfirmClick()
                                floatingViewManager.removeAlertDialog()
                                FloatingViewBus.post(FloatingViewBus.Event.StopStreaming(StreamingEndCondition.NORMAL))
                            }

                            override fun onCancel() {
                                floatingViewManager.removeAlertDialog()
                            }

                            override fun onDismiss() {
                                floatingViewManager.removeAlertDialog()
                            }

                        })
                    }

                    override fun onPanelCollapsed() {
                        Timber.i("onPanelClose")
                        Analytics.trackFloatPanelCloseClick()
                    }

                    override fun onScreenPauseChanged(paused: Boolean) {
                        if (paused) {
                            FloatingViewBus.post(FloatingViewBus.Event.PauseStreaming)
                        } else {
                            FloatingViewBus.post(FloatingViewBus.Event.ResumeStreaming)
                        }
                    }

                    override fun onPanelStateChanged(isVisible: Boolean, animate: Boolean) {
                        Timber.i("postCTLPanelStatus $isVisible, $animate")
                        floatingViewManager.updateCtlPanelParams(isVisible, animate)
                    }

                    override fun onSendMessage(message: String, view: View) {
                        Timber.i("onSendMsgClick")
                        // The keyboard is hidden before validation, so it closes even when the
                        // message is rejected.
                        val windowToken = view.windowToken
                        if (windowToken != null) {
                            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(windowToken, 0)
                        }
                        // Whitespace-only input counts as empty.
                        if (message.trim().isEmpty()) {
                            context.showToast(R.string.error_empty_comment)
                            return
                        }
                        // The outgoing payload uses the name, ugid, uglv and msg keys, falling
                        // back to "" or 0 when userMeData is null, and goes out as a SendMessage
                        // bus event.
                        val msgJsonObject = JSONObject()
                        msgJsonObject.put("name", userMeData?.nickName ?: "")
                        msgJsonObject.put("ugid", userMeData?.uGid ?: 0)
                        msgJsonObject.put("uglv", userMeData?.uGlv ?: 0)
                        msgJsonObject.put("msg", message)
                        FloatingViewBus.post(FloatingViewBus.Event.SendMessage(msgJsonObject))
                        // A local ChatModel for the sender is built as well. Its name falls back
                        // to string_streamer, and pfId becomes "null" when userMeData is null.
                        val chatModel = ChatModel(0,
                            pfId = "${userMeData?.pfid}",
                            name = userMeData?.nickName ?: context.getString(R.string.string_streamer),
                            isAnchor = false,
                            message = message,
                            level = userMeData?.uGlv ?: 0,
                            levelIconId = userMeData?.uGid ?: 0,
                            timestamp = System.currentTimeMillis(),
                            enableMute = true
                        )
                        // The local echo appears after CHAT_INTERVAL on the main thread without
                        // passing through the chatEvents spacing. Because it sits in disposables,
                        // it never shows if disposeEvent runs first.
                        disposables.add(
                            Observable.timer(CHAT_INTERVAL, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { floatingViewManager.addChatMessage(chatModel) },
                                    { it.printStackTrace() }
                                )
                        )
                    }
                })

                // Add Gift Listener
                floatingViewManager.setGiftListener(object : BaseFloatingGiftRecyclerView.Listener {
                    override fun onStart() {
                    }

                    // Each finished gift animation releases exactly one more gift from the
                    // pipeline.
                    override fun onEnd() {
                        Timber.i("onGiftAnimFinished")
                        subscription?.request(1)
                    }
                })

                // Posted only after both the panel and gift listeners are installed.
                FloatingViewBus.post(FloatingViewBus.Event.ViewInited)
                context.showToast(R.string.label_live_started)
            }

            // Stream was stopped (finished)
            is StreamEventBus.Event.Stopped -> {
                // Ending only shows a toast and stops voice playback; views stay until clearViews
                // is called.
                showLiveEndedScreen()
                voiceMessagePlayer.stop()
            }

            // Unhandled event
            else -> {
                timber.log.Timber.d("event $event not handled")
            }
        }
    }

    /**
     * Handle websocket messages from StreamerSocketEventBus
     *
     * @param event
     */
    internal fun handleSocketEvent(event: StreamerSocketEventBus.Event) {
        timber.log.Timber.d("socket event: $event")
        // The when has no else branch, so other socket event types are only logged by the line
        // above.
        when (event) {
            // chat message

            is StreamerSocketEventBus.Event.Message -> {
                val chatModel = event.chatModel
                // A message counts as the anchor's own when its pfId equals the user's pfid as a
                // string; with null userMeData the comparison is against "null".
                chatModel.isAnchor = "${userMeData?.pfid}" == chatModel.pfId
                // Type 1 messages get a welcome line picked uniformly from welcome_list: with 4
                // entries, nextInt(4) gives index 0 to 3. An empty array makes nextInt throw.
                if (chatModel.type == 1) {
                    val welcomeList = context.resources.getStringArray(R.array.welcome_list)
                    val welcomeMsg = welcomeList[Random().nextInt(welcomeList.size)]
                    chatModel.welcomeMessage = welcomeMsg
                }
                timber.log.Timber.d("message $chatModel")

                chatEvents.onNext(chatModel)
            }
            // gift
            is StreamerSocketEventBus.Event.Gift -> {
                // A gift id missing from the store is logged and skipped. Otherwise the store
                // item's image URL is handed to the prefetch chain first, and the socket's
                // GiftModel enters giftEvents only when that chain emits. On error it is logged
                // and the gift is dropped.
                val shop = event.gift

                // find gift in the store
                val giftStoreItem = giftManager.getGiftInStore(shop.giftId.toString())
                    ?: return timber.log.Timber.e("gift id (${shop.giftId}) not found")

                timber.log.Timber.d("gift item = $giftStoreItem")
                disposables.add(
                    Single.just(giftStoreItem)
                        .prefetchToObservable(ImagePrefetcher.prefetch(giftStoreItem.imageUrl))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { giftEvents.onNext(shop) },
                            { timber.log.Timber.e("gift prefetch err: $it") }
                        )
                )
            }

            // online viewer count changed
            is StreamerSocketEventBus.Event.RoomUpdate -> {
                // The raw viewer count is formatted by toDisplayString before the view manager
                // shows it.
                val onlineUserStr = event.onlineViewers.toDisplayString()
                floatingViewManager.updateOnlineUser(onlineUserStr)
            }

            // play voice message
            is StreamerSocketEventBus.Event.VoiceMessage -> {
                voiceMessagePlayer.play(event.source)
            }

        }
    }

    // The countdown's outcome is reported only as a CountDownCancelled or CountDownFinished bus
    // event.
    fun addCountDownView() {
        floatingViewManager.addCountDownView(object : CountDownFloatingView.Listener {
            override fun onCancelled() {
                FloatingViewBus.post(FloatingViewBus.Event.CountDownCancelled)
            }

            override fun onFinished() {
                FloatingViewBus.post(FloatingViewBus.Event.CountDownFinished)
            }
        })
    }

    companion object {
        /**
         * Preference read in init; its value must be two integers written as "top,bottom".
         */
        private const val KEY_STREAM_CUTOUT_RECT = "stream.cutout_rect"
        /**
         * Milliseconds between chat messages in the chat pipeline, and the delay before a sender's
         * own message appears.
         */
        private const val CHAT_INTERVAL = 450L
    }
}
