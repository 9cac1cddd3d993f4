package com.zenlalia.android.worker

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import kotlin.concurrent.thread
import com.zenlalia.android.bus.NotificationRegisterBus
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.login.LoginActivity
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The app's workers as its own code enqueues them, run by WorkManager with the graph's worker
 * factory when the system starts them (as JobScheduler's SystemJobService does), against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AppWorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val workManager = WorkManagerImpl.getInstance(app)
    private val authPrefs = app.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /** The stored WorkSpec (WorkManager's database refuses the main thread). */
    private fun spec(id: String): WorkSpec {
        var spec: WorkSpec? = null
        thread { spec = workManager.workDatabase.workSpecDao().getWorkSpec(id) }.join()
        return spec!!
    }

    private fun work(name: String) = workManager.getWorkInfosForUniqueWork(name).get().single()

    /** The system starts the unique work [name] and the run ends (a periodic or retried work is enqueued again). */
    private fun runBySystem(name: String): WorkInfo {
        val id = work(name).id
        workManager.startWork(id.toString())
        return Host.waitFor(20_000) { workManager.getWorkInfoById(id).get().takeIf { it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 } }
    }

    @Test
    fun theScheduledTokenRefreshRewritesTheSession() {
        val pfid = Host.signIn("0966000057")
        val oldToken = Host.token!!
        authPrefs.edit().putLong("auth.timestamp", 0).commit()

        val period = spec(work("REFRESH_TOKEN_WORKER").id.toString())
        workManager.startWork(period.id)
        // the timestamp (of the 1-day session rule) is written last
        Host.waitFor { authPrefs.getLong("auth.timestamp", 0).takeIf { it > 0 } }
        val newToken = Host.token!!
        assertNotEquals(oldToken, newToken)
        assertEquals(pfid.toString(), authPrefs.getString("auth.pf_id", null))
        // the backend took the old session back and knows the new one
        assertEquals(pfid, (Host.call("user/info?pfid=$pfid", token = newToken) as JSONObject).getLong("pfid"))
        assertTrue(runCatching { Host.call("user/info?pfid=$pfid", token = oldToken) }.isFailure)
        // the periodic work waits for its next period
        Host.waitFor { spec(period.id).periodStartTime.takeIf { it > 0 } }
        assertEquals(WorkInfo.State.ENQUEUED, work("REFRESH_TOKEN_WORKER").state)
    }

    @Test
    fun pushTokenRegistrationAfterSignInStopsAtThePlayServicesCheck() {
        Host.signIn("0966000055")
        // as the sign-ins post it (LoginSuccessConsumer, login UserMeConsumer)
        NotificationRegisterBus.post(NotificationRegisterBus.Action.RegisterPushToken)
        val spec = spec(work("NOTIFICATION_REGISTER_TOKEN_WORKER").id.toString())
        assertEquals(listOf(NetworkType.CONNECTED, BackoffPolicy.EXPONENTIAL, TimeUnit.MINUTES.toMillis(1)),
            listOf(spec.constraints.requiredNetworkType, spec.backoffPolicy, spec.backoffDelayDuration))

        val run = runBySystem("NOTIFICATION_REGISTER_TOKEN_WORKER")
        // no Play services on this device: the token is never had, the error is reported and the work retried
        assertEquals(listOf(WorkInfo.State.ENQUEUED, 1), listOf(run.state, run.runAttemptCount))
        Host.waitFor {
            ShadowLog.getLogsForTag("CrashlyticsCore").find { log ->
                log.throwable?.stackTrace?.any { it.className == "com.zenlalia.android.worker.InstanceIdTokenSubscriber" } == true
            }
        }
    }

    @Test
    fun appFilterFromTheLoginScreenStopsAtThePlayStorePageAndStoresNothing() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals(NetworkType.CONNECTED, spec(work("APP_FILTER_WORKER").id.toString()).constraints.requiredNetworkType)

        // the app's own package is an installed app not yet classified: its Play Store page cannot be fetched here
        assertNotEquals(null, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val run = runBySystem("APP_FILTER_WORKER")
        assertEquals(listOf(WorkInfo.State.ENQUEUED, 1), listOf(run.state, run.runAttemptCount))
        // the graph's database was opened by the run (AppRepo) and holds no app
        SQLiteDatabase.openDatabase(app.getDatabasePath("kingkong.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM device_apps", null).use { assertTrue(it.moveToFirst()); assertEquals(0, it.getInt(0)) }
        }
    }
}
