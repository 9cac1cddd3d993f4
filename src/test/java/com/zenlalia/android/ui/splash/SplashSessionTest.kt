/*
 * Checks SplashModelImpl.isAuthValid against the real auth SharedPreferences, building the model
 * from RepoModule providers and Retrofit interfaces that this test never calls. The Retrofit base
 * URL points at port 9 on loopback, and no request is made. The cases are: with no tokens it is
 * invalid, and freshly saved tokens are valid. A timestamp one minute short of a day is still
 * valid, exactly one day is not, and clearing only the refresh token invalidates a fresh save.
 */
package com.zenlalia.android.ui.splash

import android.content.Context
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.di.modules.RepoModule
import com.zenlalia.android.ui.splash.model.SplashModelImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class SplashSessionTest {

    @Test
    fun sessionNeedsBothTokensAndLessThanOneDayOfAge() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        val appApi = retrofit.create(AppApi::class.java)
        val repos = RepoModule()
        val moshi = repos.provideMoshi()
        val model = SplashModelImpl(prefs, repos.provideConfigStore(app, moshi, appApi),
            repos.provideUserMeStore(app, moshi), retrofit.create(AuthApi::class.java), appApi)

        assertFalse(model.isAuthValid())
        model.saveAuthData(AuthData(7L, "access", "refresh"))
        assertTrue(model.isAuthValid())

        val almostADay = TimeUnit.DAYS.toMillis(1) - TimeUnit.MINUTES.toMillis(1)
        // auth.timestamp holds the save time in ms; 23 h 59 min ago is still inside the window.
        prefs.edit().putLong("auth.timestamp", System.currentTimeMillis() - almostADay).commit()
        assertTrue(model.isAuthValid())
        // Exactly 24 h ago fails, so one day is already too old.
        prefs.edit().putLong("auth.timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)).commit()
        assertFalse(model.isAuthValid())

        // Saving again resets the timestamp, so only the missing refresh token can make the last
        // check false.
        model.saveAuthData(AuthData(7L, "access", "refresh"))
        model.clearRefreshToken()
        assertFalse(model.isAuthValid())
    }
}
