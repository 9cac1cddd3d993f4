/*
 * Declares chainable setters for a game category list model: its category data, the callback run
 * with a category on click, and its id.
 */
package com.zenlalia.android.ui.category.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.api.response.dto.GameCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface GameCategoryHolderBuilder {
   GameCategoryHolderBuilder setCategoryData(@NotNull GameCategory categoryData);

   GameCategoryHolderBuilder setOnCategoryClick(@NotNull Function1<? super GameCategory, Unit> listener);

   /**
    * The numbers given here are combined into the model's single id.
    */
   GameCategoryHolderBuilder setIds(@Nullable Number... ids);
}
