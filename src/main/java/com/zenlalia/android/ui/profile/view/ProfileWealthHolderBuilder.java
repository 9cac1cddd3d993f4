/*
 * Declares the chainable setters for a profile wealth row: the Wealth value to display, and an id
 * taken from a character sequence.
 */
package com.zenlalia.android.ui.profile.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.profile.data.Wealth;

import org.jetbrains.annotations.NotNull;

/**
 * View interface of ProfileWealthHolder
 */
public interface ProfileWealthHolderBuilder {

	/**
	 * View property of {@link com.zenlalia.android.ui.profile.data.Wealth}
	 */
	ProfileWealthHolderBuilder setWealth(@NotNull Wealth param);

	ProfileWealthHolderBuilder idFromCharSequence(@Nullable CharSequence param);
}
