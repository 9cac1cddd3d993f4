package com.zenlalia.android.ui.profile.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenlalia.android.ui.profile.data.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * View interface of SettingListRevenueHolder
 */
public interface SettingListRevenueHolderBuilder {

	/**
	 * View property of {@link int}
	 */
	SettingListRevenueHolderBuilder setTitleRes(@StringRes int param);

	/**
	 * View property of {@link long}
	 */
	SettingListRevenueHolderBuilder setAmount(long param);

	/**
	 * View property of {@link com.zenlalia.android.ui.profile.data.SettingItem}
	 */
	SettingListRevenueHolderBuilder setItem(@NotNull SettingItem param);

	/**
	 * Hashes the text into the 64-bit model id. Equal text always gives an equal id, so two
	 * revenue rows in one list must use different text, or the list treats them as the same item.
	 */
	SettingListRevenueHolderBuilder idFromCharSequence(@Nullable CharSequence param);

	/**
	 * View property of {@link kotlin.jvm.functions.Function1<? super com.zenlalia.android.ui.profile.data.SettingItem, kotlin.Unit>}
	 */
	SettingListRevenueHolderBuilder setOnItemClick(
			@NotNull Function1<? super SettingItem, Unit> param);

	/**
	 * View property of {@link int}
	 */
	SettingListRevenueHolderBuilder setIconRes(@DrawableRes int param);
}
