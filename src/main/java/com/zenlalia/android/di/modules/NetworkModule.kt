/*
 * Builds the OkHttp clients, Retrofit instances and API interfaces that Dagger hands out. Every
 * client uses a 15 s connect timeout, a 30 s write timeout and HTTP/1.1 only. They differ in their
 * interceptors, in how long idle connections are kept, and in dispatcher limits. The main client
 * runs the header, response and logging interceptors. TokenApi gets its own client without the
 * response interceptor, so replies to refresh calls never go through the retCode handling that
 * started them. Each Retrofit reads its base URL from a string resource and uses RxJava2 call
 * adapters on the io scheduler.
 */
package com.zenlalia.android.di.modules

import android.content.Context
import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.ExternalApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.TokenApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Singleton
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Has no interceptors, keeps up to 5 idle connections for 25 s, and does not retry after
        // connection failures.
        return OkHttpClient.Builder()
            .connectTimeout(15L, SECONDS)
            .writeTimeout(30L, SECONDS)
            .connectionPool(ConnectionPool(5, 25L, SECONDS))
            .retryOnConnectionFailure(false)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideExternalApi(retrofit: Retrofit): ExternalApi {
        return retrofit.create(ExternalApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLiveApi(retrofit: Retrofit): LiveApi {
        return retrofit.create(LiveApi::class.java)
    }


    @Provides
    @Singleton
    fun provideLoggingOkHttpClient(logging: Interceptor): OkHttpClient {
        // Adds only logging, and leaves retryOnConnectionFailure at OkHttp's default of true.
        val builder = OkHttpClient.Builder()
            .connectTimeout(15L, SECONDS)
            .writeTimeout(30L, SECONDS)
            .connectionPool(ConnectionPool(5, 50L, SECONDS))
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .addInterceptor(logging)
        return builder.build()
    }

    /**
     * Interceptors: header, response and logging
     */
    @Provides
    @Singleton
    fun provideInterceptedOkHttpClient(logging: Interceptor,
                                       headerInterceptor: Interceptor,
                                       responseInterceptor: Interceptor): OkHttpClient {
        // Allows 64 calls in flight overall and 16 per host; OkHttp's defaults are 64 and 5.
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 64
        dispatcher.maxRequestsPerHost = 16

        // Application interceptors run in the order added, so the response interceptor's retry
        // goes on only through logging and the network. The header interceptor therefore does not
        // rewrite the USER-TOKEN set on that retry.
        val builder = OkHttpClient.Builder()
            .connectTimeout(15L, SECONDS)
            .writeTimeout(30L, SECONDS)
            .connectionPool(ConnectionPool(5, 50L, SECONDS))
            .retryOnConnectionFailure(false)
            .dispatcher(dispatcher)
            .addInterceptor(headerInterceptor)
            .addInterceptor(responseInterceptor)
            .addInterceptor(logging)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))

        return builder.build()
    }


    @Provides
    @Singleton
    fun provideRetrofit(context: Context, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // The same base URL resource is read by every Retrofit built here.
        val apiUrl = context.getString(R.string.api_base_url)
        return Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    @Singleton
    @Provides
    fun provideScalarsRetrofit(context: Context, moshi: Moshi, okHttpClient: OkHttpClient): Retrofit {
        val apiUrl = context.getString(R.string.api_base_url)
        return Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    @Singleton
    @Provides
    fun provideTokenApi(context: Context, moshi: Moshi, logging: Interceptor, headerInterceptor: Interceptor): TokenApi {
        // Has its own dispatcher with the same limits, kept separate from the main client's
        // dispatcher.
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 64
        dispatcher.maxRequestsPerHost = 16
        // No response interceptor here, so a refreshToken reply is returned without retCode checks
        // and never waits on the refresh lock.
        val builder = OkHttpClient.Builder()
            .connectTimeout(15L, SECONDS)
            .writeTimeout(30L, SECONDS)
            .connectionPool(ConnectionPool(5, 50L, SECONDS))
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .dispatcher(dispatcher)
            .addInterceptor(headerInterceptor)
            .addInterceptor(logging)
        val client = builder.build()
        val apiUrl = context.getString(R.string.api_base_url)
        return Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(TokenApi::class.java)

    }
}
