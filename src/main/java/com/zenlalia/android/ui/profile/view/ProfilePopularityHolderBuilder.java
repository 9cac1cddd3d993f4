/*
 * Declares the chainable setters a caller uses to configure a profile popularity row: the
 * popularity data to show, and an id derived from a character sequence.
 */
package com.zenlalia.android.ui.profile.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.profile.data.ProfilePopularityData;

import org.jetbrains.annotations.NotNull;

/**
 * View interface of ProfilePopularityHolder
 */
public interface ProfilePopularityHolderBuilder {

	/**
	 * View property of {@link com.zenlalia.android.ui.profile.data.ProfilePopularityData}
	 */
	ProfilePopularityHolderBuilder setPopularityData(@NotNull ProfilePopularityData param);

	ProfilePopularityHolderBuilder idFromCharSequence(@Nullable CharSequence param);
}
