/*
 * Unwraps the data field of a live-preparation response. If data is null, the !! throws
 * NullPointerException, which the map step delivers as the Single's error.
 */
package com.zenlalia.android.ui.main.model

import com.zenlalia.android.api.response.ApiOptionalDataResponse
import com.zenlalia.android.api.response.dto.PrepareLiveData
import io.reactivex.functions.Function

internal object PrepareLiveDataExtractor
    : Function<ApiOptionalDataResponse<PrepareLiveData>, PrepareLiveData> {

    override fun apply(apiResponse: ApiOptionalDataResponse<PrepareLiveData>): PrepareLiveData {
        return apiResponse.data!!
    }
}
