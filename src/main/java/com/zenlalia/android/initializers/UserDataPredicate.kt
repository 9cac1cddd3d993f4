package com.zenlalia.android.initializers

import com.zenlalia.android.bus.AnalyticsBus
import io.reactivex.functions.Predicate

/**
 * Predicate for filtering only user data events from all analytics bus events.
 */
internal object UserDataPredicate : Predicate<AnalyticsBus.Data> {

    /**
     * UserDataMapper's cast only succeeds on events that pass this test.
     */
    override fun test(data: AnalyticsBus.Data): Boolean = data is AnalyticsBus.Data.UserData

}
