/*
 * Declares chainable setters for a gift item model. They take an image URL, subtitle and name as
 * non-null strings, nullable numeric varargs, an icon resource, two colours, a selected flag and a
 * Kotlin no-argument click callback. Each setter returns the builder.
 */
package com.zenlalia.android.ui.gift.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface GiftItemHolderBuilder {
    GiftItemHolderBuilder setImageUrl(@NotNull String imageUrl);
    GiftItemHolderBuilder setSubtitle(@NotNull String subtitle);
    GiftItemHolderBuilder setName(@NotNull String name);
    GiftItemHolderBuilder setValues(@Nullable Number... values);
    GiftItemHolderBuilder setIconRes(int iconRes);
    GiftItemHolderBuilder setPrimaryColor(int primaryColor);
    GiftItemHolderBuilder setSecondaryColor(int secondaryColor);
    GiftItemHolderBuilder setSelected(boolean selected);

    GiftItemHolderBuilder onClick(@NotNull Function0<Unit> listener);
}
