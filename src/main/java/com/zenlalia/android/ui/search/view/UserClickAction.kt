/*
 * Click handler that passes the User event and the holder's current data to the holder's listener.
 */
package com.zenlalia.android.ui.search.view

import com.zenlalia.android.ui.search.model.SearchViewClickEvent

class UserClickAction(private val holder: SearchUserItemHolder) : () -> Unit {
    override fun invoke() {
        holder.listener.invoke(SearchViewClickEvent.User, holder.data)
    }
}
