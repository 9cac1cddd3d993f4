/*
 * Function object that forwards each clicked user's data to the controller's
 * adapterCallback.onUserClicked.
 */
package com.zenlalia.android.ui.follow

import com.zenlalia.android.ui.discover.view.model.SimpleUserData

internal class AdapterCallbackForwarder(private val controller: FollowPageController) : (SimpleUserData) -> Unit {

    override fun invoke(data: SimpleUserData) {
        controller.adapterCallback.onUserClicked(data)
    }
}
