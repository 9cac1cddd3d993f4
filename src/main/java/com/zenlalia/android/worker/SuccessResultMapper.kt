package com.zenlalia.android.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

/**
 * 서버에 푸쉬를 위한 정보 등록에 성공했을 때 처리를 위한 Result 반환 Mapper.
 */
internal object SuccessResultMapper : Function<ApiResponse, ListenableWorker.Result> {
    override fun apply(response: ApiResponse): ListenableWorker.Result =
        ListenableWorker.Result.Success(Data.EMPTY)
}
