package com.zenlalia.android.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlalia.android.R
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.splash.SplashActivity
import com.zenlalia.backend.StandInServers
import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for the start and the job tests: the stand-in servers on the ports the app's
 * settings name (api_base_url, system config), the main looper run in real time, and what a
 * screen shows written where a person can read it.
 */
object Host {

    /** Started once per run and left up, as the app's backend would be. */
    val servers: StandInServers by lazy { StandInServers().apply { start() } }

    /** Runs the main looper until [result] gives a value, as the device would while the app waits on the network. */
    fun <T : Any> waitFor(timeoutMs: Long = 15_000, result: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing came within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** Waits in real time, letting the main looper's clock run on in 16 ms frames that [frames] is drawn in. */
    fun until(ms: Long = 15_000, frames: View? = null, done: () -> Boolean) = waitFor(ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        frames?.computeScroll()
        if (done()) true else null
    }

    /** The app as the launcher starts it: its launch intent's splash, created and resumed. */
    fun launch() = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    /**
     * From the launcher to MainActivity (the splash fetches the system config with its socket
     * hosts), then the room whose cover shows [cover], once room/info has given the player its title.
     */
    fun openRoom(cover: String): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, nextActivity(launch().get())).setup()
        tap(waitFor { main.get().window.decorView.text { it.text == cover } })
        waitFor { main.get().window.decorView.text { it.id == R.id.title && it.text == cover } }
        return main
    }

    /** Clicks [view], or its nearest parent that takes clicks, and runs what the click posts. */
    fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity that [from] started, once it starts one. */
    fun nextActivity(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }

    /** POSTs [body] (or GETs, without one) to the stand-in API and returns its `data`. */
    fun call(path: String, body: JSONObject? = null, token: String? = null): Any? {
        servers
        val connection = URL("http://127.0.0.1:8080/kkapp/$path").openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("USER-TOKEN", it) }
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val answer = JSONObject(connection.inputStream.bufferedReader().readText())
        check(answer.getString("ret_code") == "0") { "$path: $answer" }
        return answer.opt("data")
    }

    fun post(path: String, body: JSONObject, token: String? = null) = call(path, body, token) as JSONObject?

    /** The access token the app holds now (auth prefs). */
    val token: String? get() = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
        .getString("auth.access_token", null)

    /**
     * A session for [cell] (a new account on first use), got by SMS code and stored in the auth
     * prefs as the app's phone login stores it. Returns the pfid.
     */
    fun signIn(cell: String): Long {
        post("sms/sendcode", JSONObject().put("cell", cell).put("type", "11"))
        val auth = post("passport/login/sms", JSONObject().put("cell", cell).put("code", servers.pendingSmsCode(cell, "11")))!!
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
            .putString("auth.pf_id", auth.getLong("pfid").toString())
            .putString("auth.access_token", auth.getString("access_token"))
            .putString("auth.refresh_token", auth.getString("refresh_token"))
            .putLong("auth.timestamp", System.currentTimeMillis())
            .commit()
        return auth.getLong("pfid")
    }

    /** The visible TextView under [v] that shows exactly [text], if any. */
    fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Writes the view tree of [activity] to target/start/[name].txt and returns it. */
    fun show(activity: Activity, name: String): String {
        val tree = StringBuilder()
        dump(activity.window.decorView, "", tree)
        File("target/start").mkdirs()
        File("target/start/$name.txt").writeText(tree.toString())
        return tree.toString()
    }

    private fun dump(view: View, indent: String, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append(indent).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}"))
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ", out)
    }
}

/** The first TextView in this view's tree, itself included, that passes [test]. */
fun View.text(test: (TextView) -> Boolean): TextView? {
    if (this is TextView && test(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).text(test)?.let { return it }
    return null
}
