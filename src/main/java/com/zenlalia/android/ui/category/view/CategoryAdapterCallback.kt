/*
 * Receives the category a user picks from the list.
 */
package com.zenlalia.android.ui.category.view

import com.zenlalia.android.api.response.dto.GameCategory

interface CategoryAdapterCallback {
    fun onCategorySelected(category: GameCategory)
}
