/*
 * An RxJava Action that writes the fixed line "ChatBuffer overflow" at debug level through Timber;
 * a single stateless INSTANCE is shared.
 */
package com.zenlalia.android.floating;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class ChatBufferOverflowAction
    implements Action {
  public static final ChatBufferOverflowAction INSTANCE = new ChatBufferOverflowAction();

  @Override
  public final void run() {
    Timber.d("ChatBuffer overflow");
  }
}
