/*
 * Provides the repositories and the shared Moshi, with every method scoped @Singleton; the six
 * stores are returned behind their store interfaces, the gift classes as themselves. Context,
 * AppDao, LiveApi and AppApi come from outside this module, while Moshi, GiftRepo and
 * GiftRemoteService are produced here and fed back in. The two gift pieces are built first and
 * then combined with LiveApi into GiftManager.
 */
package com.zenlalia.android.di.modules

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.database.dao.AppDao
import com.zenlalia.android.di.adapter.AnyToFollowStateAdapter
import com.zenlalia.android.di.adapter.ColorAdapter
import com.zenlalia.android.repository.AppRepo
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.repository.FollowStateRepo
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.SkuRepo
import com.zenlalia.android.repository.SkuStore
import com.zenlalia.android.repository.SysConfigRepo
import com.zenlalia.android.repository.SysConfigStore
import com.zenlalia.android.repository.UserMeRepo
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.UserRepo
import com.zenlalia.android.repository.UserStore
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.repository.gift.GiftRemoteService
import com.zenlalia.android.repository.gift.GiftRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The repositories and the one Moshi they all parse and cache with.
 */
@Module
class RepoModule {

    /**
     * The follow-state and colour adapters are registered so fields tagged with their qualifiers
     * parse. The models are Kotlin classes, which Moshi reads through KotlinJsonAdapterFactory
     * (moshi-kotlin); it goes last so the adapters above take precedence.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(AnyToFollowStateAdapter())
        .add(ColorAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Only context.packageManager reaches AppRepo, alongside the DAO; the Context itself is not
     * passed on.
     */
    @Provides
    @Singleton
    fun provideAppStore(context: Context, appDao: AppDao): AppStore = AppRepo(context.packageManager, appDao)

    @Provides
    @Singleton
    fun provideUserMeStore(context: Context, moshi: Moshi): UserMeStore = UserMeRepo(context, moshi)

    /**
     * Builds the GiftRepo that provideGiftRepository later consumes; it parses with the shared
     * Moshi.
     */
    @Provides
    @Singleton
    fun provideGiftLocalDataSource(context: Context, moshi: Moshi): GiftRepo = GiftRepo(context, moshi)

    @Provides
    @Singleton
    fun provideGiftRemoteService(liveApi: LiveApi): GiftRemoteService = GiftRemoteService(liveApi)

    /**
     * GiftManager gets LiveApi both directly and inside GiftRemoteService, so the two are the same
     * object only if the LiveApi provider returns one instance.
     */
    @Provides
    @Singleton
    fun provideGiftRepository(giftRepo: GiftRepo, giftRemoteService: GiftRemoteService, liveApi: LiveApi): GiftManager =
        GiftManager(giftRepo, giftRemoteService, liveApi)

    /**
     * Only this store and UserStore receive AppApi in addition to Context and Moshi.
     */
    @Provides
    @Singleton
    fun provideConfigStore(context: Context, moshi: Moshi, appApi: AppApi): SysConfigStore = SysConfigRepo(context, moshi, appApi)

    /**
     * The only store built without a Context; it depends on Moshi alone.
     */
    @Provides
    @Singleton
    fun provideFollowStateStore(moshi: Moshi): FollowStateStore = FollowStateRepo(moshi)

    @Provides
    @Singleton
    fun provideSkuStore(context: Context, moshi: Moshi): SkuStore = SkuRepo(context, moshi)

    @Provides
    @Singleton
    fun provideUserStore(context: Context, moshi: Moshi, appApi: AppApi): UserStore = UserRepo(context, moshi, appApi)
}
