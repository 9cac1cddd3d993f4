/*
 * Click handler that closes the DepositActivity it was built with by passing that activity to
 * finishActivity, whichever view was clicked.
 */
package com.zenlalia.android.ui.deposit;

import android.view.View;

import com.zenlalia.android.utils.extension.ActivityExtensionKt;

final class DepositClickListener implements View.OnClickListener {
    final DepositActivity activity;

    @Override
    public final void onClick(View view) {
        ActivityExtensionKt.finishActivity(this.activity);
    }

    DepositClickListener(DepositActivity activity) {
        this.activity = activity;
    }
}
