/*
 * Fetches categories straight from AppApi and logs each successful response at debug level; errors
 * reach the subscriber unchanged.
 */
package com.zenlalia.android.ui.category.model

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.GameCategoryList

import io.reactivex.Single

import timber.log.Timber

class GameCategoryModelImp(private val appApi: AppApi) : GameCategoryModel {
    override fun fetchGameCategories(): Single<ApiDataResponse<GameCategoryList>> =
        appApi.getGameCategories()
            .doOnSuccess {
                Timber.d("data = $it")
            }
}
