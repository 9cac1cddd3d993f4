/*
 * Logs setup failures of the Crashlytics initializer at debug level, keeping one shared instance
 * for each kind of failure, chosen by an integer code.
 */
package com.zenlalia.android.initializers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CrashlyticsErrorConsumer<T> implements Consumer<T> {

  public static final CrashlyticsErrorConsumer analyticsSetupErrorConsumer =
      new CrashlyticsErrorConsumer(0);

  public static final CrashlyticsErrorConsumer crashlyticsSetupErrorConsumer =
      new CrashlyticsErrorConsumer(1);
  /**
   * 0 selects the analytics-setup message and 1 the Crashlytics-setup message; the two static
   * instances use exactly these codes.
   */
  public final int errorKind;

  public CrashlyticsErrorConsumer(int errorKind) {
    this.errorKind = errorKind;
  }

  @Override
  public final void accept(T t) {
    switch (this.errorKind) {
      case 0:
        Timber.d("error setup analytics for CrashlyticsInitializer, " + ((Throwable) t));
        return;
      case 1:
        Timber.d("error setup CrashlyticsInitializer, " + ((Throwable) t));
        return;
      default:
        // Any other code throws a NullPointerException only when accept runs, not when the object
        // is constructed.
        throw null;
    }
  }
}
