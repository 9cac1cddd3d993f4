package com.zenlalia.android.floating

import android.app.NotificationManager
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import com.zenlalia.android.R
import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.room.FloatingViewBus
import com.zenlalia.android.bus.room.StreamerSocketEventBus
import com.zenlalia.android.host.Host
import com.zenlalia.android.socket.cache.RoomSite
import com.zenlalia.android.stream.StreamingService
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

/**
 * The streamer's floating overlays and room sockets inside the running
 * StreamingService, from the moment the stream has started (the event StreamingHandler.onStarted
 * posts with the ids POST live/startlive gave).
 */
@RunWith(RobolectricTestRunner::class)
class StreamerOverlayTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: ServiceController<StreamingService>? = null


    @After fun tearDown() {
        runCatching { service?.destroy() }
        KKScreenCaptureKit.getInstance().stopStream()
        StreamEventBus.post(StreamEventBus.Event.Idle)
    }

    /** Signed in through the splash (which fetches the socket hosts), live on the server, the service up. */
    private fun live(cell: String): JSONObject {
        Host.signIn(cell)
        val splash = Host.launch().get()
        Host.nextActivity(splash)
        val live = Host.post("live/startlive", JSONObject().put("game_id", 1).put("title", "overlay"), Host.token)!!
        service = Robolectric.buildService(StreamingService::class.java).create()
        return live
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    private fun view(id: Int): View? = roots().mapNotNull { it.findViewById<View>(id) }.lastOrNull()

    /** Started → control panel (online count from the room), pause, stop → confirm → the live ends. */
    @Test
    fun controlPanelFollowsTheStream() {
        val pfid = Host.signIn("0944000021")
        val live = live("0944000021")
        val inited = FloatingViewBus.eventRelay.test()
        val events = StreamerSocketEventBus.eventRelay.test()
        StreamEventBus.post(StreamEventBus.Event.Started(live.getString("live_id"), live.getString("live_key")))
        Host.waitFor { inited.values().firstOrNull { it is FloatingViewBus.Event.ViewInited } }
        assertEquals(app.getString(R.string.label_live_started), ShadowToast.getTextOfLatestToast())

        // the count a room update brings (StreamerRoomUpdateConsumer posts it), after the control socket's own on its join
        Host.waitFor { events.values().firstOrNull { it is StreamerSocketEventBus.Event.RoomUpdate } }
        StreamerSocketEventBus.post(StreamerSocketEventBus.Event.RoomUpdate(12345))
        Host.waitFor { (view(R.id.liveUser) as TextView?)?.takeIf { it.text == "12,345" } }

        // the pause toggle's first tap pauses
        view(R.id.screenPauseBtn)!!.performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == app.getString(R.string.action_pause_streaming) } }

        Host.waitFor { view(R.id.stopBtnHolder) }.performClick()
        assertEquals(app.getString(R.string.string_stop_live), (Host.waitFor { view(R.id.message) } as TextView).text.toString())
        view(R.id.primaryButton)!!.performClick()
        Host.waitFor { (Host.call("room/info?anchor_pfid=$pfid") as JSONObject).getJSONObject("live_info")
            .takeIf { it.getInt("live_status") == 0 } }
        Host.waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == app.getString(R.string.label_live_ended) } }
        val ended = app.getString(R.string.streaming_ended_message)
        Host.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getCharSequence("android.text")?.toString() == ended } }
    }

    /**
     * Chat and control sockets join the room with the live key's JWT; a viewer (a plain
     * socket.io client here) joins and writes: the count and the message reach the streamer's bus.
     */
    @Test
    fun roomSocketsBringAViewersJoinAndMessage() {
        Host.post("sms/sendcode", JSONObject().put("cell", "0944000023").put("type", "11"))
        val viewer = Host.post("passport/login/sms", JSONObject().put("cell", "0944000023")
            .put("code", Host.servers.pendingSmsCode("0944000023", "11")))!!
        val live = live("0944000022")
        val liveId = live.getString("live_id")
        val states = StateSocketBus.relay.test()
        val events = StreamerSocketEventBus.eventRelay.test()
        StreamEventBus.post(StreamEventBus.Event.Started(liveId, live.getString("live_key")))
        val entered = Host.waitFor { states.values().filterIsInstance<StateSocketBus.Event.EnterRoom>().firstOrNull() }
        assertEquals(liveId, entered.liveId)
        assertEquals(RoomSite.Streamer, entered.roomSite)

        val jwt = Jwts.builder().setClaims(mapOf("live_id" to liveId, "access_token" to viewer.getString("access_token")))
            .signWith(SignatureAlgorithm.HS256, live.getString("live_key").toByteArray()).compact()
        val chat = IO.socket("http://127.0.0.1:8081/chat", IO.Options().apply { forceNew = true; transports = arrayOf("websocket") })
        chat.on(Socket.EVENT_CONNECT) { chat.emit("authentication", JSONObject().put("live_id", liveId).put("token", jwt)) }
        chat.on("authenticated") { chat.emit("msg", JSONObject().put("msg", "hello streamer")) }
        chat.connect()
        try {
            val message = Host.waitFor { events.values().filterIsInstance<StreamerSocketEventBus.Event.Message>()
                .firstOrNull { it.chatModel.message == "hello streamer" } }
            assertEquals(viewer.getLong("pfid").toString(), message.chatModel.pfId)
            // the count comes over the control socket, whether it joined the room before the viewer or after
            Host.waitFor { events.values().filterIsInstance<StreamerSocketEventBus.Event.RoomUpdate>().firstOrNull { it.onlineViewers == 1 } }
            Host.waitFor { (view(R.id.liveUser) as TextView?)?.takeIf { it.text == "1" } }
        } finally {
            chat.disconnect()
        }
    }
}
