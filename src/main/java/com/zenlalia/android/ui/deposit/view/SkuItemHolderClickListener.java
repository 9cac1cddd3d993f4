/*
 * Click handler for a SKU row that passes the row's SKU model to the row's listener.
 */
package com.zenlalia.android.ui.deposit.view;

import android.view.View;

final class SkuItemHolderClickListener implements View.OnClickListener {
  final SkuItemHolder holder;

  @Override
  public final void onClick(View view) {
    // Both the listener and the model are read at click time, not at construction.
    this.holder.getListener().invoke(this.holder.getSkuUiModel());
  }

  SkuItemHolderClickListener(SkuItemHolder holder) {
    this.holder = holder;
  }
}
