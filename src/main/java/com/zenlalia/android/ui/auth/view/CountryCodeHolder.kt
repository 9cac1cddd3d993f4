/*
 * Epoxy row model for one country: bind fills the row's text from countryCodeConfig and makes a
 * tap anywhere on the row report that config to listener.
 */
package com.zenlalia.android.ui.auth.view

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class CountryCodeHolder : EpoxyModelWithHolder<CountryCodeHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var countryCodeConfig: CountryCodeConfig

    @EpoxyAttribute
    var listener: CountryCodeController.CountryCodeListener? = null

    override fun bind(holder: ViewHolder) {
        // The name comes first, then the code with a plus sign, so code 886 appears as +886 after
        // the country name.
        holder.countryCodeTextView.text = "${countryCodeConfig.countryName} +${countryCodeConfig.code}"
        holder.rootLayout.setOnClickListener {
            // With no listener set, a tap does nothing.
            listener?.onCountryCodeSelected(countryCodeConfig)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val countryCodeTextView: TextView by bind(R.id.countryCodeTextView)

        val rootLayout: ConstraintLayout by bind(R.id.rootLayout)
    }
}
