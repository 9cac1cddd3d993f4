/*
 * Subscribes two crash-reporting pipelines on the IO scheduler, each with its own error consumer.
 * Analytics bus items are filtered by UserDataPredicate, mapped by UserDataMapper and handed to
 * CrashlyticsUserSetter. Crash report bus items go to CrashReportErrorConsumer.
 */
package com.zenlalia.android.initializers

import android.app.Application

import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Initialize the crash reports configuration.
 */
class CrashlyticsInitializer @Inject constructor() : AppInitializer {
    override fun initialize(application: Application) {
        AnalyticsBus.relay.observeOn(Schedulers.io())
            .filter(UserDataPredicate)
            .map(UserDataMapper)
            .subscribe(CrashlyticsUserSetter.INSTANCE, CrashlyticsErrorConsumer.analyticsSetupErrorConsumer)
        CrashReportBus.relay.observeOn(Schedulers.io())
            .subscribe(CrashReportErrorConsumer.INSTANCE, CrashlyticsErrorConsumer.crashlyticsSetupErrorConsumer)
    }
}
