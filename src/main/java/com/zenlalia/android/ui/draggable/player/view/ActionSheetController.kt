/*
 * Turns a list of ActionSheetUiModel into one Epoxy row per entry, keyed by the entry's id, and
 * forwards row taps to the optional listener. A null list builds no rows.
 */
package com.zenlalia.android.ui.draggable.player.view

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel

class ActionSheetController(
    private val actionSheetListener: ActionSheetListener?
) : TypedEpoxyController<List<ActionSheetUiModel>>() {

    override fun buildModels(data: List<ActionSheetUiModel>?) {
        data?.forEach {
            ActionSheetItemHolder_()
                .id(it.id)
                .model(it)
                .listener {
                    // Does nothing when no listener was supplied.
                    actionSheetListener?.onItemSelected(it)
                }
                .addTo(this)
        }
    }

    interface ActionSheetListener {
        fun onItemSelected(model: ActionSheetUiModel)
    }
}
