package com.zenlalia.android.stream

import com.zenlalia.android.api.response.ApiOptionalDataResponse
import com.zenlalia.android.api.response.dto.StartLiveData
import io.reactivex.Single

/**
 * The pending start-live call: the server's answer carries the push link and the live id and key.
 */
typealias Broadcast = Single<ApiOptionalDataResponse<StartLiveData>>
