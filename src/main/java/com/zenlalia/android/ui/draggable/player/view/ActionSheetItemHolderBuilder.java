/*
 * Fluent builder for an action-sheet item holder: each setter returns the builder, so a UI model,
 * a click listener that takes that model, and an id can be chained.
 */
package com.zenlalia.android.ui.draggable.player.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ActionSheetItemHolderBuilder {
   ActionSheetItemHolderBuilder model(@NotNull ActionSheetUiModel model);

   ActionSheetItemHolderBuilder listener(@NotNull Function1<? super ActionSheetUiModel, Unit> listener);

   ActionSheetItemHolderBuilder id(@Nullable Number... values);
}
