/*
 * Function object, used with lazy, that returns a new PanelFragment each call.
 */
package com.zenlalia.android.ui.draggable

import com.zenlalia.android.ui.draggable.panel.PanelFragment

object PanelFragmentProvider : () -> PanelFragment {
    override fun invoke(): PanelFragment = PanelFragment()
}
