/*
 * Builds one Epoxy row for each country dial code and gives every row the same selection listener,
 * so a tap reports that row's config.
 */
package com.zenlalia.android.ui.auth.view

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.api.response.dto.CountryCodeConfig

class CountryCodeController(private val countryCodeListener: CountryCodeListener?) :
    TypedEpoxyController<List<CountryCodeConfig>>() {

    override fun buildModels(data: List<CountryCodeConfig>?) {
        data?.forEach {
            CountryCodeHolder_().apply {
                // Rows are keyed by dial code, so each code should appear once in the list.
                id(it.code.toLong())
                countryCodeConfig(it)
                listener(countryCodeListener)
            }.addTo(this)
        }
    }

    interface CountryCodeListener {
        fun onCountryCodeSelected(countryCodeConfig: CountryCodeConfig)
    }
}
