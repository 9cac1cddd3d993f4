package com.zenlalia.android.initializers

import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import kotlin.concurrent.thread
import com.airbnb.epoxy.EpoxyController
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImmutableQualityInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlalia.android.App
import com.zenlalia.android.R
import com.zenlalia.android.bus.ConfigUpdateBus
import com.zenlalia.android.bus.NetStatusBus
import com.zenlalia.android.bus.NotificationRegisterBus
import com.zenlalia.android.di.DaggerAppComponent
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.utils.DeviceUtils
import com.zenlalia.android.utils.logger.DebugTree
import com.zenlalia.android.utils.logger.ReleaseTree
import com.zenlalia.android.worker.base.DaggerAwareWorkerFactory
import com.orhanobut.logger.Logger
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber
import com.zenlalia.android.host.Host

/**
 * What App's start (as Robolectric, the host, starts it) leaves in place: the early and app
 * initializers of the Dagger graph and the services they set up, each read where it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppBootstrapTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun Any.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Suppress("UNCHECKED_CAST")
    private fun initializers(): Set<AppInitializer> = app.appInitializers.get().field("initializers") as Set<AppInitializer>

    private inline fun <reified T> initializer(): T = initializers().filterIsInstance<T>().single()

    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg == text }

    @Test
    fun startRunsEveryInitializerAndLeavesItsServicesInPlace() {
        // the 4 early and the 12 app initializers of the graph
        assertEquals(setOf("FabricInitializer", "FirebaseInitializer", "AppsFlyerInitializer", "ApplicationStateInitializer"),
            (app.field("earlyInitializers")!!.field("initializers") as Set<*>).map { it!!.javaClass.simpleName }.toSet())
        assertEquals(setOf("AnalyticsInitializer", "CrashlyticsInitializer", "EpoxyInitializer", "FrescoInitializer",
            "LeakCanaryUtil", "NotificationInitializer", "RemoteConfigInitializer", "RxInitializer", "RxNetworkInitializer",
            "StateSocketInitializer", "TimberInitializer", "WorkInitializer"), initializers().map { it.javaClass.simpleName }.toSet())

        // Firebase initialized with the app (remote config reads its defaults through it)
        FirebaseApp.getInstance()
        // AppsFlyer started with the app id and the device id as customer id
        assertTrue(logged("AppsFlyer", "startTracking app ${app.getString(R.string.appId)} user ${DeviceUtils.instance.getDeviceId(app)}"))
        // and a user's tap tracked as an AppsFlyer event through AnalyticsBus
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().findViewById<View>(R.id.phoneLoginButton).performClick()
        Host.waitFor { ShadowLog.getLogsForTag("AppsFlyer").find { it.msg == "trackEvent: login_phone_click {}" } }

        // Fresco set up; a moderate memory trim empties its bitmap memory cache
        assertTrue(Fresco.hasBeenInitialized())
        val bitmaps = ImagePipelineFactory.getInstance().bitmapCountingMemoryCache
        bitmaps.cache(SimpleCacheKey("0966"), CloseableReference.of(CloseableStaticBitmap(
            Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565), { }, ImmutableQualityInfo.FULL_QUALITY, 0)))!!.close()
        assertEquals(1, bitmaps.count)
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE)
        assertEquals(0, bitmaps.count)

        // Epoxy builds and diffs on its own thread; an undeliverable Rx error reaches Crashlytics
        assertEquals("epoxy", EpoxyController.defaultModelBuildingHandler.looper.thread.name)
        assertTrue(EpoxyController.defaultDiffingHandler === EpoxyController.defaultModelBuildingHandler)
        RxJavaPlugins.onError(IOException("lost 0966"))
        Host.waitFor { ShadowLog.getLogsForTag("CrashlyticsCore").find { it.throwable?.cause?.message == "lost 0966" } }

        // the connectivity watcher posts the device's network state (a device's network has a type name,
        // Robolectric's default has none, so the watcher is started again on a Wi-Fi network)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        fun wifi(state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name),
            ConnectivityManager.TYPE_WIFI, 0, true, state).also { ReflectionHelpers.setField(it, "mTypeName", "WIFI") }
        shadowOf(connectivity).setActiveNetworkInfo(wifi(NetworkInfo.State.CONNECTED))
        initializer<RxNetworkInitializer>().initialize(app)
        val net = NetStatusBus.relay.test()
        Host.waitFor { net.values().takeIf { NetStatusBus.Status.Connected("WIFI") in it } }
        shadowOf(connectivity).setActiveNetworkInfo(wifi(NetworkInfo.State.DISCONNECTED))
        // the loss as the system reports it (again until the watcher, subscribed on an io thread, hears it)
        Host.waitFor {
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            net.values().takeIf { it.last() == NetStatusBus.Status.Disconnected("WIFI") }
        }

        // defaults in place; a fetch posts FETCHED
        assertEquals(300000L, FirebaseRemoteConfig.getInstance().getLong("streaming_idle_threshold"))
        val config = ConfigUpdateBus.relay.test()
        initializer<RemoteConfigInitializer>().initialize(app)
        assertEquals(listOf(ConfigUpdateBus.Event.FETCHED), Host.waitFor { config.values().takeIf { it.isNotEmpty() } })

        // the three channels, and the register bus routed to the two token workers
        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals(listOf(NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_MIN),
            listOf(R.string.notification_channel_id_app, R.string.notification_channel_id_push, R.string.notification_channel_id_silent)
                .map { manager.getNotificationChannel(app.getString(it))!!.importance })
        assertEquals(app.getString(R.string.notification_channel_group_app),
            manager.getNotificationChannel(app.getString(R.string.notification_channel_id_app))!!.group)
        val workManager = WorkManager.getInstance(app)
        NotificationRegisterBus.post(NotificationRegisterBus.Action.DeletePushToken("token"))
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NOTIFICATION_DELETE_TOKEN_WORKER").get().size)

        // WorkManager made with the Dagger-aware factory, the token refresh every 8 h (4 h flex) on a network
        val impl = WorkManagerImpl.getInstance(app)
        assertTrue(impl.configuration.workerFactory is DaggerAwareWorkerFactory)
        val refresh = workManager.getWorkInfosForUniqueWork("REFRESH_TOKEN_WORKER").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, refresh.state)
        var spec: WorkSpec? = null
        thread { spec = impl.workDatabase.workSpecDao().getWorkSpec(refresh.id.toString()) }.join()
        assertEquals(listOf(TimeUnit.HOURS.toMillis(8), TimeUnit.HOURS.toMillis(4), NetworkType.CONNECTED),
            spec!!.run { listOf(intervalDuration, flexDuration, constraints.requiredNetworkType) })
    }

    @Test
    fun theHiddenDebugFlagSwitchesLoggingOnAtTheNextStart() {
        // started without the flag: release logging, no HTTP body logging
        assertTrue(Timber.forest().last() is ReleaseTree)
        fun httpLogging() = (((DaggerAppComponent.factory().create(app).field("apiOkHttpClient") as Provider<*>).get() as OkHttpClient)
            .interceptors().filterIsInstance<HttpLoggingInterceptor>().single().level)
        assertEquals(HttpLoggingInterceptor.Level.NONE, httpLogging())

        // the flag as Settings sets it, then the graph and the logger as the next start makes them
        (initializer<TimberInitializer>().field("appPrefs") as SharedPreferences).edit().putBoolean("app.debuggable", true).commit()
        initializer<TimberInitializer>().initialize(app)
        val tree = Timber.forest().last()
        try {
            assertTrue(tree is DebugTree)
            assertEquals(HttpLoggingInterceptor.Level.BODY, httpLogging())
        } finally {
            Timber.uproot(tree)
            Logger.clearLogAdapters()
        }
    }
}
