/*
 * Logs any stream error at error level through Timber, using only the throwable's message, and
 * exposes one shared instance in errorLogger.
 */
package com.zenlalia.android.ui.campaign.recommend.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class RecommendErrorConsumer<T> implements Consumer<Throwable> {
   public static final RecommendErrorConsumer errorLogger = new RecommendErrorConsumer();

   public final void accept(Throwable throwable) {
      Timber.e(throwable.getMessage(), new Object[0]);
   }
}
