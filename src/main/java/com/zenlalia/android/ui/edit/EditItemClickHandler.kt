/*
 * Forwards a row click to the controller's callback with the value held by the item captured at
 * construction.
 */
package com.zenlalia.android.ui.edit

import com.zenlalia.android.ui.edit.data.EditItem

class EditItemClickHandler(private val caseIndex:Int, private val controller: EditProfileController, private val item:EditItem): (EditItem) -> Unit {
    /**
     * clickedItem is ignored, and item must match caseIndex (0 Name, 1 Gender, 2 Signature) or the
     * cast throws ClassCastException; any other index throws NullPointerException.
     */
    override fun invoke(clickedItem: EditItem) {
        when(caseIndex){
        0 -> controller.callback.onNameChanged((item as EditItem.Name).userName)
        1 -> controller.callback.onGenderSelected((item as EditItem.Gender).gender)
        2 -> controller.callback.onSignatureChanged((item as EditItem.Signature).sign)
    else -> throw NullPointerException()
        }
    }

}
