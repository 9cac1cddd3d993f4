/*
 * Fluent builder for a user list row: each setter returns the builder so calls can chain, setting
 * the row's id, its UserListUiModel and the click function it receives.
 */
package com.zenlalia.android.ui.dialog.userlist.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface UserListHolderBuilder {
   UserListHolderBuilder clickListener(@NotNull Function1<? super UserListUiModel, Unit> listener);

   UserListHolderBuilder id(@Nullable CharSequence key);

   UserListHolderBuilder uiModel(@NotNull UserListUiModel model);
}
