package com.zenlalia.android.initializers

import com.zenlalia.android.bus.AnalyticsBus
import io.reactivex.functions.Function

/**
 * Mapper for casting generic analytics data events to [AnalyticsBus.Data.UserData] events.
 */
internal object UserDataMapper : Function<AnalyticsBus.Data, AnalyticsBus.Data.UserData> {

    /**
     * Throws ClassCastException for any other Data subtype, so apply UserDataPredicate first.
     */
    override fun apply(data: AnalyticsBus.Data): AnalyticsBus.Data.UserData =
        data as AnalyticsBus.Data.UserData

}
