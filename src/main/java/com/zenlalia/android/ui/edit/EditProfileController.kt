package com.zenlalia.android.ui.edit

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.R
import com.zenlalia.android.ui.edit.data.EditItem
import com.zenlalia.android.ui.edit.data.EditProfileUiModel
import com.zenlalia.android.ui.edit.view.EditHeaderHolder_
import com.zenlalia.android.ui.edit.view.EditListItemHolder_
import com.zenlalia.android.ui.edit.view.EditProfileCallback

class EditProfileController(
    private val callback: EditProfileCallback
) : TypedEpoxyController<List<EditProfileUiModel>>() {

    /**
     * A null list builds no models. Each row id must stay fixed and unique so Epoxy can match rows
     * across rebuilds.
     */
    override fun buildModels(data: List<EditProfileUiModel>?) {
        data?.forEach {
            when (it) {
                is EditProfileUiModel.Header -> {
                    // Header actions go to the callback carried by the header model, not this
                    // controller's callback.
                    EditHeaderHolder_()
                        .id("edit_header")
                        .text(it.imageUrl)
                        .onAction { action ->
                            it.callback.callback(action)
                        }
                        .addTo(this)
                }

                is EditProfileUiModel.EditListItem -> {
                    addEditItems(it.itemInfo)
                }
            }
        }
    }

    private fun addEditItems(itemInfo: EditItem) {
        when(itemInfo){
            is EditItem.Name -> {
                EditListItemHolder_()
                    .id("edit_name")
                    .titleRes(R.string.input_nickname)
                    .item(itemInfo)
                    .enabled(true)
                    .onItemClick { callback.onNameChanged(itemInfo.name) }
                    .addTo(this)
            }
            is EditItem.KingKongId -> {
                // The ID row is always disabled and its click does nothing.
                EditListItemHolder_()
                    .id("id_item")
                    .titleRes(R.string.user_id)
                    .item(itemInfo)
                    .enabled(false)
                    .onItemClick { _ -> }
                    .addTo(this)
            }
            is EditItem.Gender -> {
                // Editable only while gender is 0; any other value disables the row.
                EditListItemHolder_()
                    .id("edit_gender")
                    .titleRes(R.string.sex)
                    .item(itemInfo)
                    .enabled(itemInfo.gender == 0)
                    .onItemClick { callback.onGenderSelected(itemInfo.gender) }
                    .addTo(this)
            }
            is EditItem.Signature -> {
                EditListItemHolder_()
                    .id("edit_signature")
                    .titleRes(R.string.edit_profile_signature)
                    .item(itemInfo)
                    .enabled(true)
                    .onItemClick { callback.onSignatureChanged(itemInfo.content) }
                    .addTo(this)
            }
            is EditItem.Binding -> {
                // Enabled only while phoneNumber is null or empty.
                EditListItemHolder_()
                    .id("bind_phone")
                    .titleRes(R.string.edit_bind_phone)
                    .item(itemInfo)
                    .enabled(itemInfo.phoneNumber.isNullOrEmpty())
                    .onItemClick { callback.onAvatarClick() }
                    .addTo(this)
            }
        }
    }
}
