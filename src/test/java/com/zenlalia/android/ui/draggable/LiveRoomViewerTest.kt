package com.zenlalia.android.ui.draggable

import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belraren.kingkong.screencapturekit.InterfaceID
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import com.zenlalia.android.R
import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.bus.DraggableStateBus.State
import com.zenlalia.android.host.Host
import com.zenlalia.android.host.Host.until
import com.zenlalia.android.host.text
import com.zenlalia.android.ui.draggable.player.PlayerFragment
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.widget.draggable.DraggablePanel
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.socket.client.IO
import io.socket.client.Socket
import java.util.Collections
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * The live-room viewer as a signed-in user opens it from the discover list of MainActivity: the
 * draggable panel, the kit's player and its action sheet, and the room chat over the socket.io
 * stand-in.
 *
 * The chat test runs first: each earlier test's App stays subscribed to the app's static panel bus,
 * so its sockets would join the next room too and post their own rooms' counts to the viewer bus.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LiveRoomViewerTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    @Before
    fun freshKit() {
        // The kit is a process singleton: a player left by another class's activity would keep its callback.
        KKScreenCaptureKit.getInstance().stopPlayer()
    }

    @After
    fun leave() {
        if (::controller.isInitialized && !main.isDestroyed) controller.pause().stop().destroy()
    }

    @Test
    fun roomOpensMaximizedGoesFullScreenMinimizesAndCloses() {
        openRoom("0955000001", "Late night arena runs")
        val panel = main.findViewById<DraggablePanel>(R.id.draggable_panel)
        until { DraggableStateBus.state == State.MAXIMIZED && panel.isMaximized() }
        val container = main.findViewById<View>(R.id.container)
        assertEquals(container.height.toFloat(), container.translationY)
        assertEquals("Mei", panel.text { it.id == R.id.nickName }!!.text.toString())

        // the controller's full-screen toggle (bound to shareButton as written), then back
        main.findViewById<View>(R.id.shareButton).performClick()
        until { DraggableStateBus.state == State.FULLSCREEN && panel.isFullScreen() }
        // full screen swaps the reconnect icon and shows the message toggle in place of the donation button
        val message = main.findViewById<View>(R.id.message)
        val reconnect = main.findViewById<android.widget.ImageView>(R.id.btnReconnect)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(R.drawable.nui_btn_reconnect, shadowOf(reconnect.drawable).createdFromResId)
        main.onBackPressed()
        until { DraggableStateBus.state == State.MAXIMIZED && !panel.isFullScreen() }
        assertEquals(View.GONE, message.visibility)
        assertEquals(R.drawable.icon_background_reconnect, shadowOf(reconnect.drawable).createdFromResId)

        // back while maximized only settles the panel where it is (PREPARE_MINIMIZED → stopDragging)
        main.onBackPressed()
        until { DraggableStateBus.state == State.MAXIMIZED && panel.isMaximized() }

        // dragging the player down minimizes it and gives the screen back
        val top = panel.getChildAt(1)
        drag(panel, top.width / 2f, top.height / 2f, top.width / 2f, panel.height.toFloat())
        until { DraggableStateBus.state == State.MINIMIZED && panel.isMinimized() }
        assertEquals(0f, container.translationY)

        // back while minimized slides it out (the panel settles over the next frames): closed and hidden
        main.onBackPressed()
        until(frames = panel) { DraggableStateBus.state == State.CLOSED }
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun playerTakesTheRoomStreamShowsItsStatesAndTheActionSheet() {
        val sources = Collections.synchronizedList(mutableListOf<DataSource>())
        val players = mutableListOf<ShadowMediaPlayer>()
        // the device's media player: it never finishes preparing by itself
        ShadowMediaPlayer.setMediaInfoProvider { sources += it; ShadowMediaPlayer.MediaInfo(60_000, -1) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val streams = (Host.call("room/info?anchor_pfid=100001") as JSONObject)
            .getJSONObject("live_info").getJSONArray("stream_items")
        fun stream(i: Int) = DataSource.toDataSource(streams.getJSONObject(i).getString("video"))

        openRoom("0955000002", "Late night arena runs")
        // PlayerFragment started the kit's player and handed it the room's first stream
        assertNotNull(KKScreenCaptureKit.getInstance().getInterface(InterfaceID.IID_IKKPlayer))
        until { sources.isNotEmpty() }
        assertEquals(stream(0), sources.last())

        val progress = main.findViewById<View>(R.id.idProgressBar)
        val ended = main.findViewById<View>(R.id.liveEndedImage)
        assertEquals(View.VISIBLE, progress.visibility)
        players.last().invokePreparedListener()
        until { progress.visibility == View.GONE }
        players.last().invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0)
        until { progress.visibility == View.VISIBLE }
        players.last().invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0)
        until { progress.visibility == View.GONE }
        // the stream's end alone changes no view (only a live-ended notice shows the image)
        players.last().invokeCompletionListener()
        idle()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.GONE, ended.visibility)

        // video quality: the sheet lists the room's streams; SD reloads the player on `_s1`
        val quality = main.findViewById<TextView>(R.id.videoResolution)
        quality.performClick()
        Host.tap(sheet("videoQualityFragment").text { it.text == "SD" }!!)
        until { sources.last() == stream(1) }
        assertEquals("SD", quality.text.toString())

        // report: the first reason goes to report/add for this anchor, and the app says so
        main.findViewById<View>(R.id.closeButton).performClick()
        Host.tap(sheet("reportFragment").text { it.text == "Inappropriate content" }!!)
        until { ShadowToast.getTextOfLatestToast() == "Report sent" }
        val me = main.getSharedPreferences("auth", 0).getString("auth.pf_id", null)!!.toLong()
        assertTrue(backendReports().any { it["from"] == me && it["anchor_pfid"] == "100001" && it["report_id"] == 1L })

        // leaving the activity stops the kit's player that the fragment started
        controller.pause().stop().destroy()
        assertNull(KKScreenCaptureKit.getInstance().getInterface(InterfaceID.IID_IKKPlayer))
    }

    @Test
    fun chatGoesThroughTheRoomSocketWithJoinsAndTheViewerCount() {
        fun room() = (Host.call("room/info?anchor_pfid=100002") as JSONObject).getJSONObject("live_info")
        val room = room()
        openRoom("0955000003", "Walking the night market")
        // the count is the room's, as the server has it
        val count = main.findViewById<TextView>(R.id.viewerNumber)
        until { count.text == "${room().getInt("user_cnt_p")}" }
        val before = count.text.toString().toInt()

        // another viewer joins from their own device: the join shows and the count rises
        val other = OtherViewer("0955000009", room.getString("live_id"), room.getString("live_key"))
        try {
            val list = main.findViewById<View>(R.id.message_list)
            until { list.text { it.text.contains(other.name) } != null && count.text == "${room().getInt("user_cnt_p")}" && count.text.toString().toInt() > before }

            // the send button shows only for text with a non-blank character
            val input = main.findViewById<EditText>(R.id.messageInput)
            val send = main.findViewById<View>(R.id.sendButton)
            input.setText("   ")
            assertEquals(View.GONE, send.visibility)
            input.setText("hello from 0955")
            assertEquals(View.VISIBLE, send.visibility)
            send.performClick()
            until { input.text.isEmpty() }
            until { other.heard.contains("hello from 0955") }
            until { list.text { it.text.contains("hello from 0955") } != null }

            other.say("hi back")
            until { list.text { it.text.contains("hi back") } != null }

            // a tap on a chat user's name is only logged: no user card or user list opens
            Host.tap(list.text { it.id == R.id.chatName && it.text.contains(other.name) }!!)
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            other.socket.close()
        }
    }

    /** A second account's chat socket, as its own app would open it. */
    private class OtherViewer(cell: String, liveId: String, liveKey: String) {
        val heard: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
        val name: String
        val socket: Socket = IO.socket("http://127.0.0.1:8081/chat", IO.Options().apply { forceNew = true })

        init {
            Host.post("sms/sendcode", JSONObject().put("cell", cell).put("type", "11"))
            val auth = Host.post("passport/login/sms", JSONObject().put("cell", cell).put("code", Host.servers.pendingSmsCode(cell, "11")))!!
            val token = auth.getString("access_token")
            name = (Host.call("user/info?pfid=${auth.getLong("pfid")}", token = token) as JSONObject).getString("nickname")
            val jwt = Jwts.builder().setClaims(mapOf<String, Any>("live_id" to liveId, "access_token" to token))
                .signWith(SignatureAlgorithm.HS256, liveKey.toByteArray()).compact()
            socket.on("msg") { heard += (it[0] as JSONObject).getString("msg") }
            socket.on(Socket.EVENT_CONNECT) { socket.emit("authentication", JSONObject().put("live_id", liveId).put("token", jwt)) }
            socket.connect()
        }

        fun say(text: String) {
            socket.emit("msg", JSONObject().put("msg", text))
        }
    }

    private fun openRoom(cell: String, cover: String) {
        Host.signIn(cell)
        controller = Host.openRoom(cover)
        idle()
    }

    private fun sheet(tag: String): View {
        val player = main.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()
        return Host.waitFor { (player.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.window?.decorView }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun drag(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, dt: Long, x: Float, y: Float) =
            MotionEvent.obtain(t, t + dt, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0, x0, y0)
        // past the touch slop, still on the dragged view
        send(MotionEvent.ACTION_MOVE, 50, x0 + Math.signum(x1 - x0) * 20, y0 + Math.signum(y1 - y0) * 20)
        send(MotionEvent.ACTION_MOVE, 100, x1, y1)
        send(MotionEvent.ACTION_UP, 150, x1, y1)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun backendReports(): List<Map<String, Any?>> {
        val backend = Host.servers.javaClass.getDeclaredField("backend").apply { isAccessible = true }.get(Host.servers)
        val reports = backend.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(backend)
        return synchronized(backend) { ArrayList(reports as List<Map<String, Any?>>) }
    }
}
