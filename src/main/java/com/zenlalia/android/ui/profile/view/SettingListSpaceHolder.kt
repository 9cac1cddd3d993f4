/*
 * Epoxy model with no attributes and no bind logic; its holder references no views, so binding
 * changes nothing in its layout.
 */
package com.zenlalia.android.ui.profile.view

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class SettingListSpaceHolder : EpoxyModelWithHolder<SettingListSpaceHolder.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder()
}
