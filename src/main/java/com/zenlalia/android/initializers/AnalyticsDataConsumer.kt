package com.zenlalia.android.initializers

import com.zenlalia.android.bus.AnalyticsBus
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Data event consumer. Simply pass data to initializer to handle it.
 */
internal class AnalyticsDataConsumer(private val analyticsInitializer: AnalyticsInitializer) :
    Consumer<AnalyticsBus.Data> {

    /**
     * Logs every event, then hands it unchanged to the initializer; no filtering happens here.
     */
    override fun accept(data: AnalyticsBus.Data) {
        Timber.d("analytics - $data")
        analyticsInitializer.handleData(data)
    }

}
