/*
 * Epoxy controller that turns a list of EditProfileUiModel into rows: a header, plus one list row
 * for each EditItem subtype. Every row's click goes back to the EditProfileCallback, which
 * EditProfileFragment implements, so the fragment decides what each click opens. Whether a row is
 * enabled depends on the item's current data, so rebuilding with new data can enable or disable
 * rows.
 */
package com.zenlalia.android.ui.edit

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.R
import com.zenlalia.android.ui.edit.data.EditItem
import com.zenlalia.android.ui.edit.data.EditProfileUiModel
import com.zenlalia.android.ui.edit.view.EditHeaderHolder_
import com.zenlalia.android.ui.edit.view.EditListItemHolder_
import com.zenlalia.android.ui.edit.view.EditProfileCallback

class EditProfileController(
    internal val callback: EditProfileCallback
) : TypedEpoxyController<List<EditProfileUiModel>>() {

    /**
     * A null list builds no models; otherwise rows are added in the same order as the list.
     */
    override fun buildModels(data: List<EditProfileUiModel>?) {
        data?.forEach {
            when (it) {
                is EditProfileUiModel.Header -> {
                    // The header's text is taken from imageUrl, and its action calls
                    // onBirthdayClick, which the fragment answers by opening the photo chooser
                    // dialog.
                    EditHeaderHolder_()
                        .idFromSequence("edit_header")
                        .setText(it.imageUrl)
                        .setOnAction {
                            callback.onBirthdayClick()
                        }
                        .addTo(this)
                }

                is EditProfileUiModel.EditListItem -> {
                    addEditItems(it.itemInfo)
                }
            }
        }
    }

    /**
     * Each EditItem subtype adds exactly one row, with its own title resource, enabled rule and
     * click target.
     */
    private fun addEditItems(itemInfo: EditItem) {
        when(itemInfo){
            is EditItem.Name -> {
                EditListItemHolder_()
                    .idFromSequence("edit_name")
                    .setTitleRes(R.string.input_nickname)
                    .setItem(itemInfo)
                    .setEnabled(true)
                    .setOnItemClick { callback.onNameChanged(itemInfo.userName) }
                    .addTo(this)
            }
            is EditItem.KingKongId -> {
                // Disabled, with a click handler that does nothing, so the user id row is shown
                // but cannot be edited.
                EditListItemHolder_()
                    .idFromSequence("id_item")
                    .setTitleRes(R.string.user_id)
                    .setItem(itemInfo)
                    .setEnabled(false)
                    .setOnItemClick { _ -> }
                    .addTo(this)
            }
            is EditItem.Gender -> {
                // Enabled only while gender is 0; for example, gender 1 gives a disabled row. A
                // click passes the current gender to onGenderSelected.
                EditListItemHolder_()
                    .idFromSequence("edit_gender")
                    .setTitleRes(R.string.sex)
                    .setItem(itemInfo)
                    .setEnabled(itemInfo.gender == 0)
                    .setOnItemClick { callback.onGenderSelected(itemInfo.gender) }
                    .addTo(this)
            }
            is EditItem.Signature -> {
                EditListItemHolder_()
                    .idFromSequence("edit_signature")
                    .setTitleRes(R.string.edit_profile_signature)
                    .setItem(itemInfo)
                    .setEnabled(true)
                    .setOnItemClick { callback.onSignatureChanged(itemInfo.sign) }
                    .addTo(this)
            }
            is EditItem.Binding -> {
                // Enabled only when phoneNumber is null or empty: an empty string gives an enabled
                // row, while a stored number disables it. A click calls onAvatarClick, which
                // launches PhoneBindActivity.
                EditListItemHolder_()
                    .idFromSequence("bind_phone")
                    .setTitleRes(R.string.edit_bind_phone)
                    .setItem(itemInfo)
                    .setEnabled(itemInfo.phoneNumber.isNullOrEmpty())
                    .setOnItemClick { callback.onAvatarClick() }
                    .addTo(this)
            }
        }
    }
}
