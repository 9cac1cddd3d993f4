/*
 * Maps any authentication data to a successful worker result with empty output data, ignoring the
 * AuthData value itself.
 */
package com.zenlalia.android.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import com.zenlalia.android.api.response.dto.AuthData
import io.reactivex.functions.Function

internal object AuthSuccessMapper : Function<AuthData, ListenableWorker.Result> {
    override fun apply(authData: AuthData): ListenableWorker.Result =
        ListenableWorker.Result.Success(Data.EMPTY)
}
