/*
 * Exercises the app's socket layer under Robolectric, with sockets built by a real
 * AppSocketFactory whose outside services are reflection proxies answering null. Most tests never
 * connect: fire invokes the app's own listeners on the underlying socket.io Socket by hand, and
 * port reads which host a socket targets. A TestScheduler installed as the Rx computation
 * scheduler makes the 20-second retries advance only on demand. Two tests connect to a loopback
 * socket.io server, started lazily in the companion object, that records what /state and /chat
 * receive.
 */
package com.zenlalia.android.socket

import android.content.Context
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.response.dto.Gift
import com.zenlalia.android.bus.ApplicationStateBus
import com.zenlalia.android.bus.room.PanelViewEventBus
import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.zenlalia.android.config.AppConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenlalia.android.di.adapter.AnyToFollowStateAdapter
import com.zenlalia.android.di.adapter.ColorAdapter
import com.zenlalia.android.di.modules.SocketModule
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.repository.gift.GiftRemoteService
import com.zenlalia.android.repository.gift.GiftRepo
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.AppSocket.State
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.socket.base.AuthenticatorImpl
import com.zenlalia.android.socket.base.SocketNotConnectedException
import com.zenlalia.android.socket.cache.RoomSite
import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.socket.client.Manager
import io.socket.client.Socket
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Socket states, host rotation, the state socket's status codes and the control socket's event filters. */
@RunWith(RobolectricTestRunner::class)
class SocketRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // as RepoModule.provideMoshi builds it
    private val moshi = Moshi.Builder().add(AnyToFollowStateAdapter()).add(ColorAdapter()).add(KotlinJsonAdapterFactory()).build()
    /**
     * Shared preferences named auth, handed with userMe to AuthenticatorImpl.
     */
    private val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
    /**
     * Every method of these proxies returns null; Java's Proxy throws NullPointerException when
     * such a method has a primitive return type.
     */
    private val userMe: UserMeStore = proxy { _, _ -> null }
    private val liveApi: LiveApi = proxy { _, _ -> null }
    /**
     * The same GiftRepo backs the factory's GiftManager, so a gift put here is known to control
     * sockets the factory builds.
     */
    private val giftRepo = GiftRepo(context, moshi)
    /**
     * The app's own socket options from SocketModule, checked at the end of the first test.
     */
    private val options = SocketModule().provideSocketOptions()
    private val factory = AppSocketFactory(options, AuthenticatorImpl(userMe, prefs), moshi,
        GiftManager(giftRepo, GiftRemoteService(liveApi), liveApi))
    private val scheduler = TestScheduler()
    /**
     * Sockets that tearDown disconnects; port adds every socket it inspects, and tests add others
     * directly.
     */
    private val opened = mutableListOf<AppSocket>()

    /**
     * Builds a java.lang.reflect.Proxy implementing T that hands each call's method name and
     * arguments to f; reified T supplies the interface class, and f is noinline because the
     * handler lambda keeps it.
     */
    private inline fun <reified T> proxy(noinline f: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> f(m.name, a) } as T

    /**
     * An AppConfig whose three server-list getters return the given lists and whose other methods
     * return null.
     */
    private fun config(chat: List<String>, control: List<String>, state: List<String>): AppConfig = proxy { name, _ ->
        when (name) { "getChatServers" -> chat; "getControlServers" -> control; "getStateServers" -> state; else -> null }
    }

    /**
     * Runs the listeners registered for event directly, so no connection is needed; listeners
     * whose class comes from an io.socket package are skipped, leaving those the app added.
     */
    private fun fire(socket: Any?, event: String, vararg args: Any) =
        AppSocket.getSocket(socket as AppSocket).listeners(event)
            .filter { !it.javaClass.name.startsWith("io.socket") }.forEach { it.call(*args) }

    /**
     * Reads the private uri field of the socket.io Manager by reflection; the tests' hosts differ
     * only in port, so the port tells which host the socket was built for. It also records the
     * socket in opened.
     */
    private fun port(socket: Any?): Int {
        val s = socket as AppSocket
        opened += s
        val field = Manager::class.java.getDeclaredField("uri").apply { isAccessible = true }
        return (field.get(AppSocket.getSocket(s).io()) as java.net.URI).port
    }

    /**
     * One server for the whole class; the lazy delegate starts it only when a test first touches
     * server, and started lets stopServer avoid the lazy access that would start a server just to
     * stop it.
     */
    companion object {
        /** A socket.io server on loopback that records what the app's sockets send. */
        private val serverPort = ServerSocket(0).use { it.localPort }
        /**
         * Synchronized because the server's listeners add from its own threads while the test
         * thread polls the size.
         */
        private val received = Collections.synchronizedList(mutableListOf<Map<*, *>>())
        private val auths = Collections.synchronizedList(mutableListOf<Map<*, *>>())
        private var started = false
        private val server by lazy {
            started = true
            SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; port = serverPort }).apply {
                addNamespace("/state").apply {
                    addEventListener("authentication", Map::class.java) { client, _, _ -> client.sendEvent("authenticated") }
                    addEventListener("status", Map::class.java) { _, data, _ -> received += data }
                }
                addNamespace("/chat").addEventListener("authentication", Map::class.java) { client, data, _ ->
                    auths += data
                    // Accepted only when it is the first entry in auths; the chat test clears
                    // auths first, so its first join succeeds and its rejoin is refused.
                    client.sendEvent(if (auths.size == 1) "authenticated" else "unauthorized", "x")
                }
                addNamespace("/control").addEventListener("authentication", Map::class.java) { client, _, _ ->
                    client.sendEvent("authenticated")
                }
                start()
            }
        }

        @AfterClass @JvmStatic fun stopServer() {
            if (started) server.stop()
        }
    }

    /**
     * Every Rx computation scheduler becomes the TestScheduler, so timers the controllers start
     * fire only on advanceTimeBy or triggerActions.
     */
    @Before fun setUp() = RxJavaPlugins.setComputationSchedulerHandler { scheduler }

    @After fun tearDown() {
        opened.forEach { AppSocket.getSocket(it).disconnect() }
        RxJavaPlugins.reset()
    }

    @Test fun lifecycleEventsMapToStatesAndOnlyChangesAreReported() {
        // The states below come only from events fired by hand.
        val socket = factory.create(3, "http://127.0.0.1:1/state", null, null)!!
        val seen = mutableListOf<State>()
        // The first IDLE in seen shows the listener is given the current state when it is added.
        socket.addStateListener(AppSocket.StateListener { seen += it })
        fire(socket, Socket.EVENT_CONNECTING)
        fire(socket, Socket.EVENT_CONNECT)
        fire(socket, "authenticated")
        // The repeated authenticated adds nothing to seen, since only changes are reported.
        fire(socket, "authenticated")
        fire(socket, "unauthorized", "expired")
        fire(socket, Socket.EVENT_RECONNECT_ATTEMPT, 1)
        fire(socket, Socket.EVENT_RECONNECT_ERROR, "err")
        fire(socket, Socket.EVENT_RECONNECT_FAILED)
        fire(socket, "close")
        fire(socket, Socket.EVENT_DISCONNECT)
        assertEquals(listOf(State.IDLE, State.CONNECTING, State.AUTHENTICATING, State.READY, State.AUTH_ERROR,
            State.RECONNECT_ATTEMPT, State.RECONNECT_ERROR, State.RECONNECT_FAILED, State.CONNECT_CLOSE, State.IDLE), seen)
        // a send while not connected fails at once
        socket.send("status", "x").test().assertError(SocketNotConnectedException::class.java)
        // A URL with no namespace path makes create fail.
        assertTrue(runCatching { factory.create(4, "http://127.0.0.1:1", null, null) }.isFailure)
        // the client's own retries end in reconnect_failed, which the controllers answer
        assertTrue(options.forceNew && options.reconnection && options.reconnectionAttempts == 5)
    }

    /**
     * Trace: the first host (port 1) gets unauthorized; at 19 s the same socket stays, at 20 s a
     * new socket targets port 2; a failed reconnect on the last host builds another socket still
     * on port 2, with no wrap to the first.
     */
    @Test fun stateSocketRetriesAuthErrorLaterAndStopsAtLastHost() {
        // The controller's reaction depends on the app state, which this bus keeps between tests,
        // so it is set first.
        ApplicationStateBus.post(ApplicationStateBus.State.Foreground)
        val controller = StateSocketController(factory,
            config(emptyList(), emptyList(), listOf("http://127.0.0.1:1/state", "http://127.0.0.1:2/state")))
        controller.connectStateSocket()
        val first = controller.stateSocket
        assertEquals(1, port(first))
        fire(first, "unauthorized", "expired")
        scheduler.advanceTimeBy(19, TimeUnit.SECONDS)
        assertSame(first, controller.stateSocket)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        val second = controller.stateSocket
        assertNotSame(first, second)
        assertEquals(2, port(second))
        fire(second, Socket.EVENT_RECONNECT_FAILED)
        scheduler.triggerActions()
        assertNotSame(second, controller.stateSocket)
        assertEquals(2, port(controller.stateSocket))

        // in the background a failure only closes the socket; the return to the foreground reconnects
        ApplicationStateBus.post(ApplicationStateBus.State.Background)
        val third = controller.stateSocket
        fire(third, Socket.EVENT_RECONNECT_FAILED)
        scheduler.triggerActions()
        assertSame(third, controller.stateSocket)
        assertTrue(controller.reconnectPending)
        // the close completes on socket.io's event thread, after the connect attempts queued there
        java.util.concurrent.CountDownLatch(1).also { io.socket.thread.EventThread.exec(it::countDown) }.await()
        fire(third, Socket.EVENT_DISCONNECT)
        ApplicationStateBus.post(ApplicationStateBus.State.Foreground)
        scheduler.triggerActions()
        assertNotSame(third, controller.stateSocket)
        port(controller.stateSocket)
        // disconnectState also drops a pending reconnect.
        controller.disconnectState()
        assertFalse(controller.reconnectPending)
    }

    /**
     * Trace: Init opens chat on port 11 and control on 21; chat unauthorized waits 20 s, then
     * moves to 12; two failed reconnects on control go from 21 to 22 and back to 21.
     */
    @Test fun roomSocketsRotateRoundRobinOnAuthErrorAndFailedReconnect() {
        val chatHosts = listOf("http://127.0.0.1:11/chat", "http://127.0.0.1:12/chat")
        val controlHosts = listOf("http://127.0.0.1:21/control", "http://127.0.0.1:22/control")
        val controller = ViewerSocketController(factory, config(chatHosts, controlHosts, emptyList()))
        PanelViewEventBus.post(PanelViewEventBus.Event.Init("live1", "key1", "99"))
        val chat = controller.chatSocket
        assertEquals(11, port(chat))
        assertEquals(21, port(controller.controlSocket))
        fire(chat, "unauthorized", "bad key")
        scheduler.advanceTimeBy(19, TimeUnit.SECONDS)
        assertSame(chat, controller.chatSocket)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(12, port(controller.chatSocket))
        repeat(2) {
            fire(controller.controlSocket, Socket.EVENT_RECONNECT_FAILED)
            scheduler.triggerActions()
        }
        // wraps around to the first control host
        assertEquals(21, port(controller.controlSocket))

        // chats without a sender id or name are dropped
        val chats = controller.chatSocket!!.chatModels().test()
        // Of these three only the first reaches chatModels, and its msg becomes the message field.
        fire(controller.chatSocket, "msg", """{"pfid":"5","name":"Ann","msg":"hi"}""")
        fire(controller.chatSocket, "msg", """{"pfid":"","name":"Bob","msg":"x"}""")
        fire(controller.chatSocket, "msg", """{"pfid":"6","msg":"y"}""")
        assertEquals(listOf("hi"), chats.values().map { it.message })

        // a closed control socket ends the session
        val viewerEvents = ViewerSocketEventBus.eventRelay.test()
        fire(controller.controlSocket, "close")
        assertEquals(listOf(ViewerSocketEventBus.Event.Close), viewerEvents.values())
        // Ends the viewer session that Init opened.
        PanelViewEventBus.post(PanelViewEventBus.Event.Stopped)
    }

    @Test fun stateSocketSendsStatusCodesOnlyOnceReady() {
        // server.let forces the lazy server to start before received is cleared.
        server.let { received.clear() }
        run {
            ApplicationStateBus.post(ApplicationStateBus.State.Foreground)
            val controller = StateSocketController(factory, config(emptyList(), emptyList(),
                listOf("http://127.0.0.1:$serverPort/state")))
            controller.connectStateSocket()
            val socket = controller.stateSocket!!
            // Added by hand since port is not called here, so tearDown still disconnects it.
            opened += socket as AppSocket
            // not yet ready: dropped
            socket.pauseRoomByAnchor("L1", "7")
            socket.connect()
            // The one status sent once the socket is ready carries no a and s 1.
            await { received.size == 1 }
            controller.enterRoom("L1", "7", RoomSite.Streamer)
            socket.pauseRoomByAnchor("L1", "7")
            // A pause with an empty live id sends nothing, which is why seven payloads arrive for
            // the eight status points, counting the ready one.
            socket.pauseRoomByAnchor("", "7")
            socket.sendUserInfo("L1", "7")
            socket.updateFollowState(FollowState.FOLLOW, "L1", "7")
            socket.updateFollowState(FollowState.UNFOLLOW, "L1", "7")
            controller.exitRoom("L1", "7")
            await { received.size == 7 }
            // Payloads pair with the calls in order: ready, enterRoom, pause, sendUserInfo,
            // follow, unfollow, exitRoom.
            assertEquals(listOf(null, "A0", "A6", "A7", "A8", "A9", "A1"), received.map { it["a"] })
            assertEquals(listOf(1, 3, 3, 3, 2, 2, 1), received.map { it["s"] })
            // on ready again with a remembered room, the entry is replayed with r = 1
            controller.enterRoom("L2", "8", RoomSite.Viewer)
            // The fired connect makes the socket authenticate again; once ready, the remembered L2
            // entry is sent again with r 1, bringing the total to nine.
            fire(socket, Socket.EVENT_CONNECT)
            await { received.size == 9 }
            assertEquals(listOf(2, "L2", null), received[7].let { listOf(it["s"], it["live_id"], it["r"]) })
            assertEquals(listOf(2, "L2", 1), received[8].let { listOf(it["s"], it["live_id"], it["r"]) })
            controller.disconnectState()
        }
    }

    @Test fun chatSocketRejoinsAsReconnectAfterItWasReady() {
        // Forces the lazy server to start, then forgets earlier authentications so the join below
        // is the first one.
        server.let { auths.clear() }
        run {
            val controller = ViewerSocketController(factory, config(listOf("http://127.0.0.1:$serverPort/chat"),
                listOf("http://127.0.0.1:$serverPort/control"), emptyList()))
            PanelViewEventBus.post(PanelViewEventBus.Event.Init("live9", "key9", "99"))
            await { (controller.chatSocket as AppSocket?)?.getState2() == State.READY }
            // The server tells every /chat client unauthorized, driving the socket to AUTH_ERROR.
            server.getNamespace("/chat").broadcastOperations.sendEvent("unauthorized", "expired")
            await { (controller.chatSocket as AppSocket?)?.getState2() == State.AUTH_ERROR }
            // the state shows before its listener, on socket.io's thread, has set the 20 s timer
            await { scheduler.advanceTimeBy(20, TimeUnit.SECONDS); auths.size >= 2 }
            // The first join carries no r and the rejoin carries r 1, both for the same live id.
            assertEquals(listOf(null, 1), auths.take(2).map { it["r"] })
            assertEquals(listOf("live9", "live9"), auths.take(2).map { it["live_id"] })
            PanelViewEventBus.post(PanelViewEventBus.Event.Stopped)
        }
    }

    /**
     * Polls done every 20 ms and fails with timed out after 10 s; the server's answers arrive on
     * other threads.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Trace: gift 7 is known to GiftRepo, so its gift_send yields one gift and a type-2 chat with
     * the gift's name, while unknown gift 8 yields nothing. system_notice becomes a type-3 chat
     * whose giftName field holds the message, and liun gives the user count. bullet_send with
     * notify_type 9 gives a room customize carrying v_src, with notify_type 1 nothing, and an
     * unknown Event is ignored.
     */
    @Test fun controlSocketSortsRoomCustomizeEvents() {
        giftRepo.updateGift("7", Gift(id = 7, name = "Rose"))
        val socket = factory.create(2, "http://127.0.0.1:1/control", "live1", "key1") as ControlSocketImpl
        val gifts = socket.gifts().test()
        val chats = socket.chatMessages().test()
        val counts = socket.userCounts().test()
        val voices = socket.roomCustomizes().test()
        // Each payload is wrapped as the data field of a room_customize message, the form the
        // control socket parses.
        fun emit(data: String) = fire(socket, "room_customize", "{\"data\":$data}")
        emit("""{"Event":"gift_send","prod_id":7,"prod_cnt":3,"f_nickname":"Ann"}""")
        emit("""{"Event":"gift_send","prod_id":8}""")
        emit("""{"Event":"system_notice","msg":"welcome"}""")
        emit("""{"Event":"liun","user_cnt_p":42}""")
        emit("""{"Event":"bullet_send","notify_type":9,"v_src":"a.aac"}""")
        emit("""{"Event":"bullet_send","notify_type":1}""")
        emit("""{"Event":"other"}""")
        assertEquals(listOf("Rose" to 3), gifts.values().map { it.giftName to it.giftCount })
        assertEquals(listOf(2 to "Rose", 3 to "welcome"), chats.values().map { it.type to it.giftName })
        assertEquals(listOf(42), counts.values())
        assertEquals(listOf("a.aac"), voices.values().map(RoomCustomize::voiceSource))
    }
}
