package com.zenlalia.android.di.modules

import android.content.SharedPreferences
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.socket.base.Authenticator
import com.zenlalia.android.socket.base.AuthenticatorImpl
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import javax.inject.Singleton

/**
 * The room and state sockets: their client options, the handshake authenticator and the factory
 * that opens each kind of socket on a host of the system config.
 */
@Module
class SocketModule {

    /**
     * Each socket gets its own connection (forceNew), so the chat and control sockets of one room
     * never share a manager even on the same host. A dropped connection is retried a few times and
     * then reported as reconnect_failed, which the controllers answer by building a new socket.
     */
    @Provides
    @Singleton
    fun provideSocketOptions(): IO.Options {
        return IO.Options().apply {
            forceNew = true
            reconnection = true
            reconnectionAttempts = 5
        }
    }

    /**
     * authPrefs are the "auth" preferences, which hold the access token sent in the handshake.
     */
    @Provides
    fun provideSocketAuthenticator(userMeStore: UserMeStore, authPrefs: SharedPreferences): Authenticator {
        return AuthenticatorImpl(userMeStore, authPrefs)
    }

    @Provides
    fun provideAppSocketFactory(
        socketOptions: IO.Options,
        authenticator: Authenticator,
        moshi: Moshi,
        giftManager: GiftManager
    ): AppSocketFactory {
        return AppSocketFactory(socketOptions, authenticator, moshi, giftManager)
    }
}
