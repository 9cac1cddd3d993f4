package com.zenlalia.android.di.modules

import android.content.Context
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
import com.squareup.moshi.Moshi
import dagger.Provides
import javax.inject.Singleton

/**
 * The repositories and stores, and the Moshi they and the network share. Every binding is a
 * component singleton.
 */
class RepoModule {

    /**
     * Hex colours (@HexColor) and follow states (@AnyToFollowState) have adapters of their own.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(ColorAdapter())
            .add(AnyToFollowStateAdapter())
            .build()
    }

    @Provides
    @Singleton
    fun provideAppStore(context: Context, appDao: AppDao): AppStore {
        return AppRepo(context.packageManager, appDao)
    }

    @Provides
    @Singleton
    fun provideUserMeStore(context: Context, moshi: Moshi): UserMeStore {
        return UserMeRepo(context, moshi)
    }

    @Provides
    @Singleton
    fun provideGiftLocalDataSource(context: Context, moshi: Moshi): GiftRepo {
        return GiftRepo(context, moshi)
    }

    @Provides
    @Singleton
    fun provideGiftRemoteService(liveApi: LiveApi): GiftRemoteService {
        return GiftRemoteService(liveApi)
    }

    @Provides
    @Singleton
    fun provideGiftRepository(
        giftLocalDataSource: GiftRepo,
        giftRemoteService: GiftRemoteService,
        liveApi: LiveApi
    ): GiftManager {
        return GiftManager(giftLocalDataSource, giftRemoteService, liveApi)
    }

    @Provides
    @Singleton
    fun provideConfigStore(context: Context, moshi: Moshi, appApi: AppApi): SysConfigStore {
        return SysConfigRepo(context, moshi, appApi)
    }

    @Provides
    @Singleton
    fun provideFollowStateStore(moshi: Moshi): FollowStateStore {
        return FollowStateRepo(moshi)
    }

    @Provides
    @Singleton
    fun provideSkuStore(context: Context, moshi: Moshi): SkuStore {
        return SkuRepo(context, moshi)
    }

    @Provides
    @Singleton
    fun provideUserStore(context: Context, moshi: Moshi, appApi: AppApi): UserStore {
        return UserRepo(context, moshi, appApi)
    }
}
