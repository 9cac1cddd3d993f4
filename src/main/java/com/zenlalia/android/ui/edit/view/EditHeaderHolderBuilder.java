/*
 * Chainable builder for the edit header row; every setter returns the builder, and the subtitle
 * may be null while the text and the action callback are non-null.
 */
package com.zenlalia.android.ui.edit.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface EditHeaderHolderBuilder {
	
	public abstract EditHeaderHolderBuilder setSubtitle(
			@Nullable CharSequence subtitle);

	public abstract EditHeaderHolderBuilder setOnAction(@NotNull Function0<Unit> onClick);

	public abstract EditHeaderHolderBuilder setText(@NotNull String text);
}
