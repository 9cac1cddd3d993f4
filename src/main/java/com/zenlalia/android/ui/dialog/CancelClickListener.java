/*
 * Click handler for a KKAlertDialogFragment button. It calls onPrimaryClick on the fragment's
 * callback, if one is set, and then dismisses the dialog.
 */
package com.zenlalia.android.ui.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
   final KKAlertDialogFragment fragment;

   CancelClickListener(KKAlertDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      KKAlertDialogFragment.Callback callback = this.fragment.getCallback();
      if(callback != null) {
         callback.onPrimaryClick();
      }

      // Dismissal happens even when no callback is set.
      this.fragment.dismiss();
   }
}
