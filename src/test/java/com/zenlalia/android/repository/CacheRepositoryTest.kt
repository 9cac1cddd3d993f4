/*
 * Checks the memory, disk and network layers of the app's repositories by counting how often the
 * network is reached. setUp starts a StandInServers backend on a free port and builds a real
 * Retrofit AppApi against it. That AppApi is wrapped so that each subscription to getAnchorInfo or
 * getSystemConfig bumps a counter, and tearDown stops the servers. A fresh repository that answers
 * without a network call shows the entry came from disk.
 */
package com.zenlalia.android.repository

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.di.adapter.AnyToFollowStateAdapter
import com.zenlalia.android.di.adapter.ColorAdapter
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.repository.model.Anchor
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.backend.StandInServers
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The repositories' memory, disk and network caches, the network being the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CacheRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // as RepoModule.provideMoshi builds it
    private val moshi = Moshi.Builder().add(AnyToFollowStateAdapter()).add(ColorAdapter()).add(KotlinJsonAdapterFactory()).build()
    /**
     * Counts subscriptions to getAnchorInfo; a repository answer that leaves it unchanged did not
     * reach the network.
     */
    private val anchorCalls = AtomicInteger()
    private val configCalls = AtomicInteger()
    private lateinit var servers: StandInServers
    private lateinit var appApi: AppApi

    /**
     * Binding port 0 lets the OS choose an unused port; use closes the socket at once so the
     * server can bind the same number.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    @Before
    fun setUp() {
        val port = freePort()
        servers = StandInServers(port, freePort()).apply { start() }
        val real = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppApi::class.java)
        // Kotlin interface delegation forwards every AppApi method to real; only the two overrides
        // add counting, and doOnSubscribe fires once per subscription, so each blockingGet that
        // goes out adds one.
        appApi = object : AppApi by real {
            override fun getAnchorInfo(anchorPfid: String) = real.getAnchorInfo(anchorPfid).doOnSubscribe { anchorCalls.incrementAndGet() }
            override fun getSystemConfig() = real.getSystemConfig().doOnSubscribe { configCalls.incrementAndGet() }
        }
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * Count trace: the first get fetches (1), the second is served from memory (1), fetch goes out
     * regardless (2), get after clear goes out again (3), and a new repository reads what that
     * refetch stored, still 3.
     */
    @Test
    fun anchorIsFetchedOnceThenServedFromMemoryAndFetchAlwaysGoesOut() {
        val repo = AnchorRepo(context, moshi, appApi)
        assertEquals("Kai", repo.get("100002").blockingGet().nickName)
        repo.get("100002").blockingGet()
        assertEquals(1, anchorCalls.get())
        repo.fetch("100002").blockingGet()
        assertEquals(2, anchorCalls.get())
        repo.clear("100002")
        repo.get("100002").blockingGet()
        assertEquals(3, anchorCalls.get())
        // a new repository (the app restarted) finds the entry on disk
        assertEquals("Kai", AnchorRepo(context, moshi, appApi).get("100002").blockingGet().nickName)
        assertEquals(3, anchorCalls.get())
    }

    @Test
    fun diskEntryOlderThanSixHoursIsFetchedAgain() {
        // Moshi's ParameterizedTypeImpl supplies the generic type ApiDataResponse<Anchor>,
        // matching what the serializer must read and write for anchor entries.
        val type = Util.ParameterizedTypeImpl(null, ApiDataResponse::class.java, Anchor::class.java)
        // Built with AnchorRepo.CACHE_ID, this cache writes into the disk store a new AnchorRepo
        // reads from, so the test can plant backdated entries.
        val disk = CacheRepository.RepoBuilder<String, ApiDataResponse<Anchor>>().cacheId(AnchorRepo.CACHE_ID)
            .jsonSerializer(JsonSerializer(type, moshi)).useDiskCache(context, false, 1024 * 1024).build()
        fun storeWrittenHoursAgo(hours: Long) = disk.put("100002", ApiDataResponse(
            Anchor("100002", "", "Cached", FollowState.UNFOLLOW, profiles = null)).apply {
            // Backdates the write time; for 5 hours this is now minus 18,000,000 ms.
            timestamp = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)
        })

        // Five hours old is inside the six-hour limit, so the planted entry comes back with no
        // call; seven hours is past it, so the server's copy replaces it and the count becomes 1.
        storeWrittenHoursAgo(5)
        assertEquals("Cached", AnchorRepo(context, moshi, appApi).get("100002").blockingGet().nickName)
        assertEquals(0, anchorCalls.get())
        storeWrittenHoursAgo(7)
        assertEquals("Kai", AnchorRepo(context, moshi, appApi).get("100002").blockingGet().nickName)
        assertEquals(1, anchorCalls.get())
    }

    /**
     * Trace: nothing is stored at first; fetch reaches the network (1) and stores six country
     * configs; with the servers stopped fetch still makes a call (2) but answers the stored copy,
     * get makes none, and a new repository reads the copy from disk until clear removes it.
     */
    @Test
    fun systemConfigFallsBackToTheStoredCopy() {
        val repo = SysConfigRepo(context, moshi, appApi)
        assertNull(repo.local())
        assertEquals(6, repo.fetch().blockingGet()!!.countryCodeConfigs.size)
        servers.stop()
        // the network is gone: fetch answers the stored copy, get answers from the caches
        assertEquals(6, repo.fetch().blockingGet()!!.countryCodeConfigs.size)
        assertEquals(6, repo.get().blockingGet()!!.countryCodeConfigs.size)
        assertEquals(2, configCalls.get())
        assertEquals(6, SysConfigRepo(context, moshi, appApi).local()!!.countryCodeConfigs.size)
        repo.clear()
        assertNull(repo.local())
    }

    @Test
    fun localStoresKeepWhatWasPutUntilCleared() {
        // Built from moshi alone; get returns the supplied default for an unset id, and each set
        // replaces the earlier value.
        val follow = FollowStateRepo(moshi)
        assertEquals(FollowState.UNFOLLOW, follow.get("1", FollowState.UNFOLLOW))
        follow.set("1", FollowState.FOLLOW)
        assertEquals(FollowState.FOLLOW, follow.get("1", FollowState.UNFOLLOW))
        follow.set("1", FollowState.UNFOLLOW)
        assertEquals(FollowState.UNFOLLOW, follow.get("1", FollowState.FOLLOW))

        val skus = SkuRepo(context, moshi)
        val a = SkuItem("coins_60", "USD", "$1.99", 1990000L, "{}")
        val b = SkuItem("coins_300", "USD", "$8.99", 8990000L, "{}")
        // One put stores both items under their ids; get then returns them in the order the ids
        // are asked for.
        skus.put(listOf(a, b))
        // asked order, unknown ids skipped; the disk copy is there for a new repository
        assertEquals(listOf(b, a), SkuRepo(context, moshi).get(listOf("coins_300", "nope", "coins_60")).blockingGet())
        // clearAll empties the disk; the RAM layer's evictAll finds no LinkedHashMap.eldest() on a
        // JVM, so a cleared store is checked through a new one
        skus.clear()
        assertEquals(emptyList<SkuItem>(), SkuRepo(context, moshi).get(listOf("coins_60")).blockingGet())

        // Only the latest update is kept: a new repository reads pfid 8, and after clear a new one
        // reads null.
        val me = UserMeRepo(context, moshi)
        assertNull(me.get())
        me.update(UserMeData(pfid = 7L, nickName = "first"))
        me.update(UserMeData(pfid = 8L, nickName = "second"))
        assertEquals(8L, UserMeRepo(context, moshi).get()!!.pfid)
        me.clear()
        assertNull(UserMeRepo(context, moshi).get())
    }
}
