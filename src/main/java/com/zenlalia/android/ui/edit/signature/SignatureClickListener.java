/*
 * Click listener that picks its work from a fixed action code and an EditSignatureFragment target:
 * code 0 closes the fragment, and code 1 submits through the fragment's view model.
 */
package com.zenlalia.android.ui.edit.signature;

import android.view.View;

public final class SignatureClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SignatureClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((EditSignatureFragment) target).close();
                return;
            case 1:
                ((EditSignatureFragment) target).getViewModel$app_productionRelease().submit();
                return;
        }
        // Any action code other than 0 or 1 reaches throw null, which raises a
        // NullPointerException.
        throw null;
    }
}
