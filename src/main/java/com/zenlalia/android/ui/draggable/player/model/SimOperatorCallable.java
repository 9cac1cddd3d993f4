/*
 * Returns the SIM operator string from the telephony manager held by the given player model, read
 * again each time call runs.
 */
package com.zenlalia.android.ui.draggable.player.model;

import java.util.concurrent.Callable;

final class SimOperatorCallable<V> implements Callable<String> {
  final PlayerModelImpl model;

  @Override public final String call() {
    return model.getTelephonyManager$app_productionRelease().getSimOperator();
  }

  SimOperatorCallable(PlayerModelImpl model) {
    this.model = model;
  }
}
