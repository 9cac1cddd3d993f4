/*
 * A click handler that does nothing, for rows with no click action.
 */
package com.zenlalia.android.ui.edit

import com.zenlalia.android.ui.edit.data.EditItem

internal object EmptyItemHandler:  (EditItem) -> Unit {
    override fun invoke(clickedItem: EditItem) {
    }
}
