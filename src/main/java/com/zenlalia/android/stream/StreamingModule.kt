/*
 * Provides the Dagger bindings for streaming: a Moshi adapter for BroadcastSetting, a
 * StreamingHandler built around StreamingService, and concrete implementations for the socket
 * controller, floating manager, auto-stop monitor, voice player and floating listener. None of the
 * provider methods carries a scope annotation, so Dagger builds a new instance for every
 * injection. provideFloatingManager depends on provideVoiceMessagePlayer and
 * provideFloatingViewListener from this same module.
 */
package com.zenlalia.android.stream

import android.content.Context
import android.content.SharedPreferences
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.floating.FloatingManager
import com.zenlalia.android.floating.KKFloatingViewListener
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.socket.RoomSocketController
import com.zenlalia.android.socket.StreamerSocketController
import com.zenlalia.android.socket.base.AppSocketFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
class StreamingModule {

    @Provides
    fun provideJsonAdapter(moshi: Moshi): JsonAdapter<BroadcastSetting> =
        moshi.adapter(BroadcastSetting::class.java)

    /**
     * StreamingService is passed as the handler's Context. Both SharedPreferences parameters have
     * no qualifier, so Dagger fills them from the same binding.
     */
    @Provides
    fun provideStreamingHandler(
        liveApi: LiveApi,
        service: StreamingService,
        streamPrefs: SharedPreferences,
        jsonAdapter: JsonAdapter<BroadcastSetting>,
        giftStore: GiftManager,
        authPrefs: SharedPreferences
    ) =
        StreamingHandler(
            liveApi,
            service,
            streamPrefs,
            jsonAdapter,
            giftStore,
            authPrefs
        )

    @Provides
    fun provideRoomSocketController(
        appSocketFactory: AppSocketFactory,
        appConfig: AppConfig,
        userMeStore: UserMeStore
    ): RoomSocketController {
        // Requests for RoomSocketController receive the StreamerSocketController implementation.
        return StreamerSocketController(appSocketFactory, appConfig, userMeStore)
    }

    @Provides
    fun provideFloatingManager(
        context: Context,
        giftStore: GiftManager,
        userMeStore: UserMeStore,
        voiceMessagePlayer: VoiceMessagePlayer,
        kkFloatingViewListener: KKFloatingViewListener,
        streamPrefs: SharedPreferences
    ): FloatingManager {
        // userMeStore.get() is evaluated when the manager is provided, so the manager receives the
        // value current at injection time.
        return FloatingManager(
            context,
            giftStore,
            userMeStore.get(),
            voiceMessagePlayer,
            kkFloatingViewListener,
            streamPrefs
        )
    }

    @Provides
    fun provideAutoStopMonitor(context: Context, appConfig: AppConfig): AutoStopMonitor {
        return AutoStopMonitor(context, appConfig)
    }

    @Provides
    fun provideVoiceMessagePlayer(context: Context): VoiceMessagePlayer {
        return VoiceMessagePlayerImpl(context)
    }

    @Provides
    fun provideFloatingViewListener(): KKFloatingViewListener {
        return KKFloatingViewListener()
    }
}
