/*
 * Chained setters for a user search result model: an event callback that takes a click event and
 * the SearchResult, a title with subtitles, a fan count, whether the follow button shows, and the
 * result itself. Each setter returns the builder.
 */
package com.zenlalia.android.ui.search.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.api.response.dto.SearchResult;
import com.zenlalia.android.ui.search.model.SearchViewClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface SearchUserItemHolderBuilder {
    SearchUserItemHolderBuilder setOnEventListener(@NotNull Function2<? super SearchViewClickEvent, ? super SearchResult, Unit> listener);

    SearchUserItemHolderBuilder setTitle(@Nullable CharSequence title, @Nullable CharSequence... subTitles);

    SearchUserItemHolderBuilder setFanCount(int fansNum);

    SearchUserItemHolderBuilder setShowFollowButton(boolean showFollowButton);

    SearchUserItemHolderBuilder setSearchResult(@NotNull SearchResult searchResult);
}
