/*
 * Chained setters for a search title model: a title with optional subtitles, a type string, and
 * whether the divider line shows.
 */
package com.zenlalia.android.ui.search.view;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface SearchTitleHolderBuilder {
    SearchTitleHolderBuilder setTitle(@Nullable CharSequence title, @Nullable CharSequence... subTitles);

    SearchTitleHolderBuilder setType(@NotNull String type);

    SearchTitleHolderBuilder setShowDivideLine(boolean showDivideLine);
}
