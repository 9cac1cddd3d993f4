/*
 * Stateless RxJava mapper that unwraps the category list from an API response and turns a null
 * list into an empty one, so the view always gets a list.
 */
package com.zenlalia.android.ui.category.viewmodel

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.GameCategory
import com.zenlalia.android.api.response.dto.GameCategoryList

import io.reactivex.functions.Function

internal object GameCategoryListMapper :
    Function<ApiDataResponse<GameCategoryList>, List<GameCategory>> {

    override fun apply(response: ApiDataResponse<GameCategoryList>): List<GameCategory> =
        response.data.list ?: emptyList()

}
