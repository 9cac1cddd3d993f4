/*
 * Click handler for a KKAlertDialogFragment button. It calls onSecondaryClick on the fragment's
 * callback, if one is set, and then dismisses the dialog.
 */
package com.zenlalia.android.ui.dialog;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
   final KKAlertDialogFragment fragment;

   ConfirmClickListener(KKAlertDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      KKAlertDialogFragment.Callback callback = this.fragment.getCallback();
      if(callback != null) {
         callback.onSecondaryClick();
      }

      // Dismissal happens even when no callback is set.
      this.fragment.dismiss();
   }
}
