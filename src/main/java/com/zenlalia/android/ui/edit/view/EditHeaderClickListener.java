/*
 * Click listener for an EditHeaderHolder target; for action code 0 or 1 it invokes the holder's
 * listener function with no arguments.
 */
package com.zenlalia.android.ui.edit.view;

import android.view.View;

public final class EditHeaderClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   public EditHeaderClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0:
            {
               ((EditHeaderHolder) target).getListener().invoke();
            }
            return ;
         case 1:
            {
               ((EditHeaderHolder) target).getListener().invoke();
            }
            return ;
      }
      // Action codes other than 0 and 1 fall through to throw null, which raises a
      // NullPointerException.
      throw null;
   }
}
