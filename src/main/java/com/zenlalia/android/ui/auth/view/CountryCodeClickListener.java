/*
 * Click handler for a country code row that passes the holder's country code config to the
 * holder's listener.
 */
package com.zenlalia.android.ui.auth.view;

import android.view.View;

final class CountryCodeClickListener implements View.OnClickListener {
    final CountryCodeHolder holder;

    CountryCodeClickListener(CountryCodeHolder countryCodeHolder) {
        this.holder = countryCodeHolder;
    }

    @Override
    public final void onClick(View view) {
        CountryCodeController.CountryCodeListener countryCodeListener = this.holder.getListener();
        // The listener is read at click time and may be absent, in which case the click does
        // nothing.
        if (countryCodeListener != null) {
            countryCodeListener.onCountryCodeSelected(this.holder.getCountryCodeConfig());
        }
    }
}
