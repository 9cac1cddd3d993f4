package com.zenlalia.android.ui.profile.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * View interface of ProfileDescriptionHolder
 */
public interface ProfileDescriptionHolderBuilder {

	/**
	 * Hashes the text into the model's 64-bit id. Equal text always yields the same id, so the
	 * text used here must be unique among the models in one list.
	 */
	ProfileDescriptionHolderBuilder idFromCharSequence(@Nullable CharSequence param);

	/**
	 * View property of {@link kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit>}
	 */
	ProfileDescriptionHolderBuilder setOnExpandChanged(@NotNull Function1<? super Boolean, Unit> param);

	/**
	 * View property of {@link boolean}
	 */
	ProfileDescriptionHolderBuilder setExpanded(boolean param);

	/**
	 * View property of {@link boolean}
	 */
	ProfileDescriptionHolderBuilder setVisible(boolean param);

	/**
	 * View property of {@link boolean}
	 */
	ProfileDescriptionHolderBuilder setCollapsible(boolean param);

	/**
	 * View property of {@link java.lang.String}
	 */
	ProfileDescriptionHolderBuilder setDescription(@NotNull String param);
}
