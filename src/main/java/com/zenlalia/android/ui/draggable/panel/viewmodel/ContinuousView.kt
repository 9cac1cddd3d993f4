/*
 * Callbacks for a view that displays gift UI data and clears it.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.ui.gift.view.data.GiftUiData

interface ContinuousView {

  fun showGift(ui: GiftUiData)
  fun clear()
}
