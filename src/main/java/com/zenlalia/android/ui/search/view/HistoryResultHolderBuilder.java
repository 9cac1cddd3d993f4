/*
 * Chained setters for a history entry model: a keyword, a click callback that takes a String, and
 * optional numeric values. Each setter returns the builder.
 */
package com.zenlalia.android.ui.search.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface HistoryResultHolderBuilder {
   HistoryResultHolderBuilder setKeyword(@NotNull String keyword);

   HistoryResultHolderBuilder setOnItemClickListener(@NotNull Function1<? super String, Unit> listener);

   HistoryResultHolderBuilder setValues(@Nullable Number... values);
}
