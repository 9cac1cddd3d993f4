/*
 * Epoxy model for one row of the edit list. bind sets the title, then picks the displayed value by
 * the kind of EditItem. The indicator and click handler appear only when the row is editable, and
 * taps pass the bound item to the listener.
 */
package com.zenlalia.android.ui.edit.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.edit.data.EditItem
import com.zenlalia.android.utils.PhoneNumUtils
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class EditListItemHolder : EpoxyModelWithHolder<EditListItemHolder.ViewHolder>() {
    @EpoxyAttribute
    lateinit var item: EditItem
    @StringRes
    @EpoxyAttribute
    var titleRes: Int = 0
    @EpoxyAttribute
    var editable: Boolean = false
    /**
     * Receives the bound item, so one listener can serve every row.
     */
    lateinit var listener: (EditItem) -> Unit

    override fun bind(holder: ViewHolder) = with(holder){
        title.setText(titleRes)
        indicatorImage.visibility = if (editable) View.VISIBLE else View.GONE
        // item is a mutable property, so Kotlin cannot smart-cast it and each branch casts
        // explicitly.
        when (item) {
            is EditItem.Name -> {
                editValue.text = (item as EditItem.Name).userName
            }
            is EditItem.KingKongId -> {
                editValue.text = (item as EditItem.KingKongId).pfId
            }
            is EditItem.Gender -> {
                when((item as EditItem.Gender).gender) {
                    0 -> editValue.setText(R.string.private_gender)
                    1 -> editValue.setText(R.string.male)
                    2 -> editValue.setText(R.string.female)
                }
            }
            is EditItem.Signature -> {
                val sign = (item as EditItem.Signature).sign
                // An empty signature shows the hint string instead of a blank value.
                if (sign.isNotEmpty()) {
                    editValue.text = sign
                } else {
                    editValue.setText(R.string.sign_hint)
                }
            }
            is EditItem.Binding -> {
                val phone = (item as EditItem.Binding).phoneNumber
                // Null or empty shows the unbinding string; any other number is displayed through
                // PhoneNumUtils.maskPhoneNumber, not as stored.
                if (phone.isNullOrEmpty()) {
                    editValue.setText(R.string.unbinding)
                }else {
                    editValue.text = PhoneNumUtils.maskPhoneNumber(phone, 6..8)
                }

            }
        }
        // The else branch matters because holders are recycled: without it a non-editable row
        // could keep an earlier row's click handler.
        if (editable)
            view.setOnClickListener { listener(item) }
        else
            view.setOnClickListener(null)
    }

    override fun unbind(holder: ViewHolder) {
        holder.view.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title: TextView by bind(R.id.title_4)
        val editValue: TextView by bind(R.id.edit_value_2)
        val indicatorImage: ImageView by bind(R.id.indicatior_image_2)
    }
}
