package com.zenlalia.android.socket

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.corundumstudio.socketio.SocketIONamespace
import com.zenlalia.android.bus.ApplicationStateBus
import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf

/**
 * The state socket's life with the main screen, as a signed-in user opens the app: splash, then
 * MainActivity connects to the stand-in's /state and authenticates; its end sends ExitApp, which
 * closes the socket, or, while a stream runs, the stream's stop does. On the way: the crash-report user and the process foreground/background state.
 */
@RunWith(RobolectricTestRunner::class)
class StateSocketLifecycleTest {

    private fun Any.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** The clients the stand-in's /state namespace has authenticated as [pfid]. */
    private fun stateClients(pfid: Long) =
        (Host.servers.field("sockets")!!.field("state") as SocketIONamespace).getRoomOperations("user:$pfid").clients.toList()

    @Test
    fun mainScreenConnectsTheStateSocketAndItsEndClosesIt() {
        // the manifest's process-lifecycle provider, which the device runs before App.onCreate (Robolectric installs none)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val pfid = Host.signIn("0966000013")
        val splash = Host.launch()
        // the first started activity brings the process to the foreground
        assertEquals(ApplicationStateBus.State.Foreground, ApplicationStateBus.currentState)
        val next = Host.nextActivity(splash.get())
        // the user the splash loaded is the crash reports' user (AnalyticsBus UserData)
        Host.waitFor { ShadowLog.getLogsForTag("CrashlyticsCore").find { it.msg == "setUserIdentifier: $pfid" } }
        assertEquals(emptyList<Any>(), stateClients(pfid))

        // MainActivity created -> Init -> the state host of the system config, authenticated as the user
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(next)).setup()
        splash.pause().stop().destroy()
        Host.waitFor { stateClients(pfid).singleOrNull() }

        // all activities stopped -> background after the process owner's delay
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(ApplicationStateBus.State.Background, ApplicationStateBus.currentState)
        main.start().resume()
        assertEquals(ApplicationStateBus.State.Foreground, ApplicationStateBus.currentState)

        // MainActivity destroyed while a stream runs: no ExitApp, the socket stays for the stream
        val events = StateSocketBus.relay.test()
        StreamEventBus.post(StreamEventBus.Event.Started("L0966", "K0966"))
        main.pause().stop().destroy()
        assertEquals(emptyList<Any>(), events.values())
        assertEquals(1, stateClients(pfid).size)
        // the stream stops with Main closed -> ExitApp -> the socket is closed
        StreamEventBus.post(StreamEventBus.Event.Stopped(StreamingEndCondition.NORMAL))
        assertEquals(setOf(StateSocketBus.Event.ExitApp), events.values().toSet())
        Host.waitFor { stateClients(pfid).isEmpty().takeIf { it } }
    }
}
