/*
 * Screen contract the view model drives with either a category list or an error.
 */
package com.zenlalia.android.ui.category.view

import com.zenlalia.android.api.response.dto.GameCategory

interface GameCategoryView {
    fun showCategories(categories: List<GameCategory>)
    fun showError()
}
