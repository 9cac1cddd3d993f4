/*
 * Chains into prepare data after ending a stream; the incoming Boolean is ignored, so prepareLive
 * runs whether or not ending succeeded.
 */
package com.zenlalia.android.ui.config.viewmodel

import com.zenlalia.android.api.response.dto.PrepareLiveData
import io.reactivex.Single
import io.reactivex.functions.Function

class PrepareLiveFunction(
        private val viewModel: BroadcastConfigViewModel
) : Function<Boolean, Single<PrepareLiveData>> {

    override fun apply(t: Boolean) = viewModel.model.prepareLive()

}
