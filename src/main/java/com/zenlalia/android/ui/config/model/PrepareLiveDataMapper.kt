/*
 * Casts a response's data to PrepareLiveData; data of another type throws inside map and errors
 * the Single.
 */
package com.zenlalia.android.ui.config.model

import com.zenlalia.android.api.response.ApiOptionalDataResponse
import com.zenlalia.android.api.response.dto.PrepareLiveData
import io.reactivex.functions.Function

object PrepareLiveDataMapper : Function<ApiOptionalDataResponse<*>, PrepareLiveData> {
    override fun apply(t: ApiOptionalDataResponse<*>) = t.data as PrepareLiveData
}
