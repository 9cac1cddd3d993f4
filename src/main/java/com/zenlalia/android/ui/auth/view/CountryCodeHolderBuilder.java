/*
 * Fluent setter interface for a country code list model; each call returns the builder so config,
 * listener and id can be chained before the model is added.
 */
package com.zenlalia.android.ui.auth.view;

import com.zenlalia.android.api.response.dto.CountryCodeConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CountryCodeHolderBuilder {

    CountryCodeHolderBuilder countryCodeConfig(@NotNull CountryCodeConfig countryCodeConfig);

    CountryCodeHolderBuilder listener(@Nullable CountryCodeController.CountryCodeListener countryCodeListener);

    CountryCodeHolderBuilder id(long j);
}
