/*
 * Creates a UserListHolder_ model, runs the caller's init block on it, then adds it to this
 * controller and returns it.
 */
package com.zenlalia.android.ui.dialog.userlist.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.userListHolder(
    init: UserListHolderBuilder.() -> Unit
): UserListHolder {
  val model = UserListHolder_()
  model.init()
  add(model)
  return model
}
