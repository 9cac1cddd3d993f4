/*
 * Passes an RxJava emission to a BroadcastConfigViewModel, choosing the action by a fixed kind
 * code. Kind 0 stores the emitted PrepareLiveData on the view model. Kind 1 ignores the value and
 * hides the view's progress indicator.
 */
package com.zenlalia.android.ui.config.viewmodel;

import com.zenlalia.android.api.response.dto.PrepareLiveData;

import io.reactivex.functions.Consumer;

public final class BroadcastConfigConsumer<T> implements Consumer {

  @Override
  public final void accept(Object obj) {
      // Any other kind throws a NullPointerException when the first value arrives, not when the
      // consumer is constructed.
      switch (kind) {
          case 0:
              ((BroadcastConfigViewModel) this.target).setPrepareLiveData$app_productionRelease(
                      (PrepareLiveData) obj);
              break;
          case 1:
              ((BroadcastConfigViewModel) this.target).getView$app_productionRelease().hideProgress();
              break;
          default:
              throw null;
      }
  }

  public final int kind;
  public final Object target;

  public BroadcastConfigConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
