package com.zenlalia.android.ui.profile.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.profile.data.ProfileHeaderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * View interface of ProfileHeaderHolder
 */
public interface ProfileHeaderHolderBuilder {

	/**
	 * View property of {@link com.zenlalia.android.ui.profile.data.ProfileHeaderData}
	 */
	ProfileHeaderHolderBuilder setHeaderData(@NotNull ProfileHeaderData param);

	/**
	 * The id is a hash of the text. Two header models given the same text share an id and are
	 * treated as the same item when the list is diffed.
	 */
	ProfileHeaderHolderBuilder idFromCharSequence(@Nullable CharSequence param);

	/**
	 * View property of {@link kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit>}
	 */
	ProfileHeaderHolderBuilder setOnItemClick(@NotNull Function1<? super String, Unit> param);

	/**
	 * View property of {@link boolean}
	 */
	ProfileHeaderHolderBuilder setVerified(boolean param);
}
