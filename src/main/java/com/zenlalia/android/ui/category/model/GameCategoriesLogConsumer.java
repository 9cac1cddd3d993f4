/*
 * Logs each game-category API response at debug level through Timber, putting the response's
 * toString into the message, and exposes one shared instance in instance.
 */
package com.zenlalia.android.ui.category.model;

import com.zenlalia.android.api.response.ApiDataResponse;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GameCategoriesLogConsumer<T> implements Consumer<ApiDataResponse> {
   public static final GameCategoriesLogConsumer instance = new GameCategoriesLogConsumer();

   public final void accept(ApiDataResponse data) {
      Timber.d("fetchGameCategories : data = " + data, new Object[0]);
   }
}
