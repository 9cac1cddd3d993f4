/*
 * Chainable builder contract for the more-apps row: an optional label and a no-argument click
 * callback, with each setter returning the builder.
 */
package com.zenlalia.android.ui.config.appselector.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface MoreAppsHolderBuilder {
    MoreAppsHolderBuilder setLabel(@Nullable CharSequence label);

    MoreAppsHolderBuilder setOnClickListener(@NotNull Function0<Unit> listener);
}
