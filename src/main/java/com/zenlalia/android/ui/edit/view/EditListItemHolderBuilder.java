/*
 * Chainable builder for an edit list row: each setter returns the builder, so the title resource,
 * item, subtitle, click handler and enabled state can be set in one expression.
 */
package com.zenlalia.android.ui.edit.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenlalia.android.ui.edit.data.EditItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface EditListItemHolderBuilder {
	
	/**
	 * titleRes must be a string resource id; the subtitle may be null, while the item and the
	 * click listener are non-null.
	 */
	public abstract EditListItemHolderBuilder setTitleRes(@StringRes 
			int titleRes);

	public abstract EditListItemHolderBuilder setItem(@NotNull EditItem item);

	public abstract EditListItemHolderBuilder setSubtitle(
			@Nullable CharSequence subtitle);

	public abstract EditListItemHolderBuilder setOnItemClick(
			@NotNull Function1<? super EditItem, Unit> listener);

	public abstract EditListItemHolderBuilder setEnabled(boolean enable);
}
