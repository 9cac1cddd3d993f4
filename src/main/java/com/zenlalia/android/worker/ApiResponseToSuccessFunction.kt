/*
 * Maps any API response to a successful worker result with empty output data, ignoring the
 * response's contents.
 */
package com.zenlalia.android.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

internal object ApiResponseToSuccessFunction : Function<ApiResponse, ListenableWorker.Result> {
    override fun apply(t: ApiResponse): ListenableWorker.Result = ListenableWorker.Result.Success(Data.EMPTY)
}
