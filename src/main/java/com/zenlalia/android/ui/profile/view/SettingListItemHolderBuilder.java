package com.zenlalia.android.ui.profile.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenlalia.android.ui.profile.data.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * View interface of SettingListItemHolder
 */
public interface SettingListItemHolderBuilder {

	/**
	 * View property of {@link int}
	 */
	SettingListItemHolderBuilder setTitleRes(@StringRes int param);

	/**
	 * View property of {@link com.zenlalia.android.ui.profile.data.SettingItem}
	 */
	SettingListItemHolderBuilder setItem(@NotNull SettingItem param);

	/**
	 * The text is hashed into the 64-bit model id, so each setting row needs its own text to keep
	 * ids distinct within the list.
	 */
	SettingListItemHolderBuilder idFromCharSequence(@Nullable CharSequence param);

	/**
	 * View property of {@link kotlin.jvm.functions.Function1<? super com.zenlalia.android.ui.profile.data.SettingItem, kotlin.Unit>}
	 */
	SettingListItemHolderBuilder setOnItemClick(@NotNull Function1<? super SettingItem, Unit> param);

	/**
	 * View property of {@link int}
	 */
	SettingListItemHolderBuilder setIconRes(@DrawableRes int param);
}
