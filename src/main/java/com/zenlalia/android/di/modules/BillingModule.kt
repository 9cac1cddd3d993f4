/*
 * Dagger module creating one PlayStoreBilling per component from the injected Context.
 */
package com.zenlalia.android.di.modules

import android.content.Context
import com.zenlalia.android.billing.PlayStoreBilling
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BillingModule {
    @Provides
    @Singleton
    fun providePlayStoreBilling(context: Context): PlayStoreBilling {
        return PlayStoreBilling(context)
    }
}
