/*
 * Builder contract for a SKU row model: it sets the SKU, an id derived from a string key, and a
 * click callback, and each setter returns the builder for chaining.
 */
package com.zenlalia.android.ui.deposit.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.deposit.data.SkuUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SkuItemHolderBuilder {
  SkuItemHolderBuilder sku(@NotNull SkuUiModel sku);

  SkuItemHolderBuilder idString(@Nullable CharSequence key);

  /**
   * The callback receives a SkuUiModel and returns Unit.
   */
  SkuItemHolderBuilder onClick(@NotNull Function1<? super SkuUiModel, Unit> binding);
}
