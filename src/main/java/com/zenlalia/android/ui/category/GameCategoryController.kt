/*
 * Turns a category list into one Epoxy model per category and forwards each click to the
 * CategoryAdapterCallback passed in. Each model is keyed by the category id, so Epoxy can match
 * models across rebuilds of the same data.
 */
package com.zenlalia.android.ui.category

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.api.response.dto.GameCategory
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.category.view.GameCategoryHolder_

class GameCategoryController(private val adapterCallback: CategoryAdapterCallback) : TypedEpoxyController<List<GameCategory>>() {

    override fun buildModels(categories: List<GameCategory>) {
        categories.forEach {
            GameCategoryHolder_()
                .applyIds(it.id)
                .setCategoryData(it)
                .setOnCategoryClick { category ->
                    adapterCallback.onCategorySelected(category)
                }
                .addTo(this)
        }
    }

}
