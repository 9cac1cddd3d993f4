/*
 * Chained builder for the logout row holder, with the same setters as the plain settings row: the
 * title may be null, while the model and the click handler, which receives that model, are
 * declared non-null.
 */
package com.zenlalia.android.ui.setting.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.setting.data.SettingUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SettingLogoutItemHolderBuilder {

  SettingLogoutItemHolderBuilder setTitle(@Nullable CharSequence charSequence);

  SettingLogoutItemHolderBuilder setModel(@NotNull SettingUiModel settingUiModel);

  SettingLogoutItemHolderBuilder setOnClickListener(
      @NotNull Function1<? super SettingUiModel, Unit> function1);

}
