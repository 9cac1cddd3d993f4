/*
 * A shared RxJava Action with an empty body, for call sites that require an Action but need
 * nothing done.
 */
package com.zenlalia.android.floating;

import io.reactivex.functions.Action;

final class EmptyAction
    implements Action {
  public static final EmptyAction INSTANCE = new EmptyAction();

  // Intentionally does nothing.
  @Override
  public final void run() {}
}
