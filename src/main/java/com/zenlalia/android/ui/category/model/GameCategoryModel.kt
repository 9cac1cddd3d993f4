/*
 * Contract for fetching the game category list as a single RxJava response.
 */
package com.zenlalia.android.ui.category.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.GameCategoryList

import io.reactivex.Single

interface GameCategoryModel {
    fun fetchGameCategories(): Single<ApiDataResponse<GameCategoryList>>
}
