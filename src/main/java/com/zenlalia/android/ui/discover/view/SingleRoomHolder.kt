/*
 * Same room cell on a single-item layout, passing a different value with the cover image.
 */
package com.zenlalia.android.ui.discover.view

import com.airbnb.epoxy.EpoxyModelClass
import com.zenlalia.android.R

@EpoxyModelClass(layout = R.layout.item_room_single)
abstract class SingleRoomHolder : RoomHolder() {

    override val coverViewType: Int
        get() = 2005

}
