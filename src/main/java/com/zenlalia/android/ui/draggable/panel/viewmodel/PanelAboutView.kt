/*
 * Callback through which the about panel receives the user to display.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.ui.discover.view.model.SimpleUserData

interface PanelAboutView {

  fun showUser(user: SimpleUserData)
}
