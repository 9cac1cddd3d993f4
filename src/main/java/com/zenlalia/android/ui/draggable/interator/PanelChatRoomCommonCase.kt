/*
 * Turns raw chat and gift processors into main-thread streams with a bounded backlog, and exposes
 * the app-wide event buses that the panel listens to. The class holds no state, and every stream
 * comes either from a caller's processor or from a static relay. Because the relays are static,
 * all subscribers share their events.
 */
package com.zenlalia.android.ui.draggable.interator

import com.jakewharton.rxrelay2.Relay
import com.zenlalia.android.bus.NetStatusBus
import com.zenlalia.android.bus.room.ChatRoomViewEventBus
import com.zenlalia.android.bus.room.PanelViewEventBus
import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.zenlalia.android.utils.extension.ImagePrefetcher
import com.zenlalia.android.utils.extension.prefetchToObservable
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel

import hu.akarnokd.rxjava2.operators.FlowableTransformers

import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.FlowableProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * In observeChat, once 30 items wait, each new one replaces the newest buffered item. Spanout then
 * emits items at least 450 ms apart, so a burst of 5 messages takes about 2.25 s to show.
 * observeOn with a prefetch of 1 pulls one item at a time, so the backlog stays in the bounded
 * buffer.
 */
class PanelChatRoomCommonCase {

    // Keeps at most 30 pending messages and spaces them 450 ms apart.
    fun observeChat(chatBuffer: FlowableProcessor<ChatModel>): Flowable<ChatModel> =
            chatBuffer.subscribeOn(Schedulers.computation())
                    .delay(450, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer(30, { }, BackpressureOverflowStrategy.DROP_LATEST)
                    .compose(FlowableTransformers.spanout<ChatModel>(
                            450,
                            450,
                            TimeUnit.MILLISECONDS,
                            Schedulers.computation(),
                            false
                    )).observeOn(AndroidSchedulers.mainThread(), true, 1)


    /**
     * Uses the same 30-item buffer and drop policy as chat but adds no delay or spacing, so gifts
     * arrive as fast as the main thread takes them. The true flag delays any error until the
     * queued items are delivered.
     */
    fun observeGifts(giftBuffer: FlowableProcessor<GiftModel>): Flowable<GiftModel> =
            giftBuffer.subscribeOn(Schedulers.computation())
                    .onBackpressureBuffer(
                            30,
                            { },
                            BackpressureOverflowStrategy.DROP_LATEST
                    ).observeOn(AndroidSchedulers.mainThread(), true, 1)

    /**
     * The user's own gifts use a separate buffer of 30, so a backlog of other gifts cannot fill
     * the room meant for these.
     */
    fun observeOwnGifts(ownGiftBuffer: FlowableProcessor<GiftModel>): Flowable<GiftModel> =
            ownGiftBuffer.subscribeOn(Schedulers.computation())
                    .onBackpressureBuffer(
                            30,
                            { },
                            BackpressureOverflowStrategy.DROP_LATEST
                    ).observeOn(AndroidSchedulers.mainThread(), true, 1)

    fun viewerSocketEvents(): Observable<ViewerSocketEventBus.Event> {
        // Only the delivery thread is switched, and every subscriber receives the same shared
        // events.
        return ViewerSocketEventBus.eventRelay.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the relay itself without a thread switch, so callers can push statuses and must pick
     * their own scheduler.
     */
    fun netStatusRelay(): Relay<NetStatusBus.Status> = NetStatusBus.relay

    /**
     * Returns the shared relay, so callers can both post and observe panel events.
     */
    fun panelViewEvents(): Relay<PanelViewEventBus.Event> = PanelViewEventBus.eventRelay

    fun prefetchGiftImage(giftModel: GiftModel): Observable<GiftModel> {
        // Passes the gift, as a Single, to prefetchToObservable together with the prefetch request
        // for its image URL.
        return Single.just(giftModel).prefetchToObservable(ImagePrefetcher.prefetch(giftModel.giftImgUrl))
    }

    /**
     * The view events are moved to the main thread, the same way as the socket events.
     */
    fun chatRoomViewEvents(): Observable<ChatRoomViewEventBus.Event> =
            ChatRoomViewEventBus.eventRelay.observeOn(AndroidSchedulers.mainThread())

}
