/*
 * A row on the edit screen is either an image header or a list row wrapping an EditItem.
 */
package com.zenlalia.android.ui.edit.data

sealed class EditProfileUiModel {
    data class Header(val imageUrl: String): EditProfileUiModel()
    data class EditListItem(val itemInfo: EditItem): EditProfileUiModel()
}
