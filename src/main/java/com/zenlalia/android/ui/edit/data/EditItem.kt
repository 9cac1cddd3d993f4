/*
 * Closed set of editable profile rows, each carrying its current value; only phoneNumber in
 * Binding may be null.
 */
package com.zenlalia.android.ui.edit.data

sealed class EditItem {
    data class Binding(val phoneNumber: String?): EditItem()
    data class Name(val userName: String): EditItem()
    data class KingKongId(val pfId: String): EditItem()
    data class Gender(val gender: Int):EditItem()
    data class Signature(val sign: String):EditItem()
}
