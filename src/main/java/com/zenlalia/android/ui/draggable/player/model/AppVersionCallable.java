package com.zenlalia.android.ui.draggable.player.model;

import java.util.concurrent.Callable;

final class AppVersionCallable<V> implements Callable<String> {
  public static final AppVersionCallable INSTANCE = new AppVersionCallable();

  // Version name followed by the build number.
  @Override public final String call() {
    return "1.0.0" + '.' + 21;
  }
}
