/*
 * Builds the API client the way NetworkModule does, with the header, logging and response
 * interceptors from InterceptorModule, and runs it against local HTTP servers on two free loopback
 * ports. Tokens live in the auth shared preferences, written by store and read back through token,
 * and the servers' clock is advanced to age them. The TokenApi handed to the response interceptor
 * is wrapped to count refreshes and to run beforeRefresh first. This lets tests check how many
 * refreshes happened and hold one open while other calls arrive.
 */
package com.zenlalia.android.di.modules

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.TokenApi
import com.zenlalia.android.api.exception.PurchaseLimitException
import com.zenlalia.android.api.exception.RefreshTokenExpired
import com.zenlalia.android.api.exception.UnBindPhoneException
import com.zenlalia.android.api.request.PhoneLoginRequest
import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.api.request.SmsAuthRequest
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.backend.StandInServers
import dagger.Lazy
import io.reactivex.Single
import java.io.IOException
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The API client as NetworkModule joins it (header, response and logging interceptors from
 * InterceptorModule) against the stand-in backend on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class InterceptorModuleTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs: SharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val module = InterceptorModule()
    /**
     * Incremented on each subscription to the wrapped refreshToken, before the real request is
     * made, so a refresh counts even if its request later fails.
     */
    private val refreshes = AtomicInteger()
    /**
     * Runs inside each refresh before the network call; the concurrency test sets it to block the
     * first refresh.
     */
    private var beforeRefresh: () -> Unit = {}
    private lateinit var servers: StandInServers
    private lateinit var base: String
    private lateinit var responseInterceptor: Interceptor
    private lateinit var retrofit: Retrofit

    /**
     * Binds port 0, reads the port the system chose, and closes the socket so the servers can bind
     * it.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    @Before
    fun setUp() {
        val port = freePort()
        // The first port serves the HTTP API used as the client base URL; the second port is only
        // handed to the servers.
        servers = StandInServers(port, freePort()).apply { start() }
        base = "http://127.0.0.1:$port/"
        val header = module.provideHeaderInterceptor(context, prefs)
        val logging = module.provideLoggingInterceptor(prefs)
        // TokenApi's own client has no response interceptor, as in NetworkModule.provideTokenApi
        val tokenApi = retrofit(OkHttpClient.Builder().addInterceptor(header).addInterceptor(logging).build())
            .create(TokenApi::class.java)
        val counted = object : TokenApi {
            override fun refreshToken(request: RefreshTokenRequest) =
                Single.fromCallable { refreshes.incrementAndGet(); beforeRefresh() }
                    .flatMap { tokenApi.refreshToken(request) }
        }
        responseInterceptor = module.provideResponseInterceptor(moshi, Lazy { counted }, prefs)
        retrofit = retrofit(NetworkModule().provideInterceptedOkHttpClient(logging, header, responseInterceptor))
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * Requests an SMS code of type 11, reads the code the servers hold pending for that number,
     * logs in with it and stores both tokens.
     */
    private fun loginWithPhone(cell: String = "0912345678") {
        val auth = retrofit.create(AuthApi::class.java)
        auth.sendSmsCode(SmsAuthRequest(cell, "11")).blockingGet()
        store(auth.loginWithSms(PhoneLoginRequest(cell, servers.pendingSmsCode(cell, "11"))).blockingGet().data)
    }

    private fun store(data: com.zenlalia.android.api.response.dto.AuthData) {
        // commit writes synchronously, so the tokens are in place before the next request is
        // built.
        prefs.edit().putString("auth.access_token", data.accessToken)
            .putString("auth.refresh_token", data.refreshToken).commit()
    }

    private fun token(name: String) = prefs.getString("auth.$name", null)

    /**
     * Waits up to 10 s, requires exactly one error and checks its type through the reified T.
     */
    private inline fun <reified T : Throwable> assertFails(single: Single<*>): T {
        val error = single.test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertTrue("got $error", error is T)
        return error as T
    }

    @Test
    fun storedTokenIsSentAndStaleAccessTokenIsRefreshedOnceAndRetried() {
        loginWithPhone()
        val appApi = retrofit.create(AppApi::class.java)
        val access = token("access_token")
        val refresh = token("refresh_token")
        // a valid stored token goes out as USER-TOKEN: no 600, no refresh
        appApi.getUserBalance().blockingGet()
        assertEquals(0, refreshes.get())
        assertEquals(access, token("access_token"))

        // Three hours on the server clock makes the access token stale but leaves the refresh
        // token usable. The call gets 600, refreshes once, retries and returns the balance 100,
        // with both tokens replaced.
        servers.advanceClock(TimeUnit.HOURS.toMillis(3))
        assertEquals(100L, appApi.getUserBalance().blockingGet().data.balance)
        assertEquals(1, refreshes.get())
        assertNotEquals(access, token("access_token"))
        assertNotEquals(refresh, token("refresh_token"))
    }

    @Test
    fun retriedCallLostAfterARefreshKeepsTheNewTokens() {
        loginWithPhone()
        val access = token("access_token")
        servers.advanceClock(TimeUnit.HOURS.toMillis(3))
        // the network drops just as the call is retried with the refreshed token
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addNetworkInterceptor {
            if (it.request().header("USER-TOKEN") != access) throw IOException("offline") else it.proceed(it.request())
        }.build()
        assertFails<IOException>(retrofit(client).create(AppApi::class.java).getUserBalance())
        assertEquals(1, refreshes.get())
        // The failure comes after the refresh stored new tokens, so they are neither cleared nor
        // rolled back.
        assertNotEquals("", token("access_token"))
        assertNotEquals(access, token("access_token"))
    }

    @Test
    fun failedRefreshClearsBothTokensAndAnswers500() {
        loginWithPhone()
        // Thirty-one days also outdate the refresh token, so the refresh fails. The caller sees
        // 500 with the 600 code and text, and both tokens are set to empty.
        servers.advanceClock(TimeUnit.DAYS.toMillis(31))
        val error = assertFails<HttpException>(retrofit.create(AppApi::class.java).getUserBalance())
        assertEquals(500, error.code())
        assertEquals("600 access token is expired", error.message())
        assertEquals("", token("access_token"))
        assertEquals("", token("refresh_token"))
    }

    @Test
    fun retCodesBecomeExceptionsOr500() {
        loginWithPhone()
        // Read before the clock moves, so this is the refresh token the server then rejects with
        // 601.
        val refresh = token("refresh_token")!!
        val auth = retrofit.create(AuthApi::class.java)
        // 601 through the intercepted client (as the splash and the refresh worker call it)
        servers.advanceClock(TimeUnit.DAYS.toMillis(31))
        assertFails<RefreshTokenExpired>(auth.refreshToken(RefreshTokenRequest(refresh)))

        // 740: an account signed in without a phone cannot prepare a live
        store(auth.loginThirdParty(ThirdPartyLoginRequest("GG", "openid-1", "t")).blockingGet().data)
        assertFails<UnBindPhoneException>(retrofit.create(LiveApi::class.java).getPrepareLive())

        // 811: the daily purchase limit
        val appApi = retrofit.create(AppApi::class.java)
        // Ten purchases of coins_60 succeed, and the eleventh is answered with 811.
        repeat(10) { appApi.fetchTicket("coins_60", "en", "1").blockingGet() }
        assertFails<PurchaseLimitException>(appApi.fetchTicket("coins_60", "en", "1"))

        // any other code: 500 carrying the server's code and message
        val other = assertFails<HttpException>(appApi.getUserMe("no-such-user"))
        // The 500 carries the server's ret code and message, here 404 user not found.
        assertEquals(500, other.code())
        assertEquals("404 user not found", other.message())
        // a non-200 answer keeps its own code
        assertEquals(404, retrofit.create(UnknownApi::class.java).missing().test()
            .awaitDone(10, TimeUnit.SECONDS).errors().single().let { (it as HttpException).code() })
    }

    /**
     * An endpoint the servers do not serve, showing that a real HTTP 404 is not rewritten to 500.
     */
    interface UnknownApi {
        @retrofit2.http.GET("/kkapp/no/such")
        fun missing(): Single<com.zenlalia.android.api.response.ApiResponse>
    }

    @Test
    fun concurrent600sRefreshOnceAndTheWaitingCallUsesTheNewToken() {
        loginWithPhone()
        servers.advanceClock(TimeUnit.HOURS.toMillis(3))
        val appApi = retrofit.create(AppApi::class.java)
        val release = CountDownLatch(1)
        val refreshing = CountDownLatch(1)
        beforeRefresh = { refreshing.countDown(); release.await(10, TimeUnit.SECONDS) }
        val pool = Executors.newFixedThreadPool(2)
        try {
            val first = pool.submit<Long> { appApi.getUserBalance().blockingGet().data.balance }
            assertTrue(refreshing.await(10, TimeUnit.SECONDS))
            val second = pool.submit<Long> { appApi.getUserBalance().blockingGet().data.balance }
            // wait until the second call got its 600 and queues on the refresh lock
            val lockField = responseInterceptor.javaClass.getDeclaredField("lock").apply { isAccessible = true }
            val lock = lockField.get(responseInterceptor) as ReentrantLock
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
            // Spins until a thread waits on the lock, read through reflection on the interceptor's
            // field named lock, or until 10 s pass.
            while (!lock.hasQueuedThreads() && System.nanoTime() < deadline) Thread.yield()
            assertTrue(lock.hasQueuedThreads())
            release.countDown()
            assertEquals(100L, first.get(10, TimeUnit.SECONDS))
            assertEquals(100L, second.get(10, TimeUnit.SECONDS))
            assertEquals(1, refreshes.get())
        } finally {
            // shutdownNow interrupts any call still blocked after a failed assertion.
            pool.shutdownNow()
        }
    }
}
