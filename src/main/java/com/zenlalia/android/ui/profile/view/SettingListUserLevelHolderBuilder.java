/*
 * Chained setters that a controller uses to build a user-level settings row: the level number, a
 * string-derived id, the item, title and icon resources, and a click callback that receives the
 * item. Each returns the builder so calls can be strung together.
 */
package com.zenlalia.android.ui.profile.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenlalia.android.ui.profile.data.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SettingListUserLevelHolderBuilder {

  SettingListUserLevelHolderBuilder level(int number);

  SettingListUserLevelHolderBuilder id(@Nullable CharSequence seasoned_menu_item);

  SettingListUserLevelHolderBuilder item(@NotNull SettingItem item);

  SettingListUserLevelHolderBuilder title(@StringRes int title);

  SettingListUserLevelHolderBuilder listener(@NotNull Function1<? super SettingItem, Unit> listener);

  SettingListUserLevelHolderBuilder iconRes(@DrawableRes int iconRes);
}
