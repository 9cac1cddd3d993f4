/*
 * Holds a user's required id plus optional avatar, name, title and live flag.
 */
package com.zenlalia.android.ui.discover.view.model

data class SimpleUserData(
        val userPfId: String,
        val userAvatarUrl:String = "",
        val userName:String = "",
        val userTitle:String = "",
        val liveStatus:Boolean = false
)
