/*
 * Forwards each user click to the adapter callback's onUserClicked, so it can act as a
 * (SimpleUserData) -> Unit listener.
 */
package com.zenlalia.android.ui.discover.view

import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.main.view.AdapterCallback

internal class UserClickLambda(private val callback: AdapterCallback) :
    (SimpleUserData) -> Unit {
    override fun invoke(data: SimpleUserData) {
        callback.onUserClicked(data)
    }

}
