/*
 * Chainable builder contract for a list row showing one App. Each setter returns the builder, and
 * the click callback receives the tapped App.
 */
package com.zenlalia.android.ui.config.appselector.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.repository.model.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface AppHolderBuilder {
    AppHolderBuilder bind(@NotNull App app);

    AppHolderBuilder setLabel(@Nullable CharSequence label);

    AppHolderBuilder setOnClickListener(@NotNull Function1<? super App, Unit> listener);
}
