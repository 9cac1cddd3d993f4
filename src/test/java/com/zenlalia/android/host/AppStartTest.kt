package com.zenlalia.android.host

import android.content.Intent
import com.zenlalia.android.App
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start (README): App with its initializers, then the launcher's SplashActivity against the
 * stand-in servers, and the sign-in screen it leads to without a session. The screens' view trees
 * are left in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherLeadsToSignInWithoutASession() {
        Host.servers
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        Host.show(splash, "1-splash")
        val next = Host.nextActivity(splash)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(next)).setup().get()
        println(Host.show(login, "2-login"))
    }

    @Test
    fun aValidSessionLeadsToMain() {
        Host.signIn("0912000001")
        val splash = Host.launch().get()
        assertEquals(MainActivity::class.java.name, Host.nextActivity(splash).component!!.className)
    }
}
