/*
 * Second step of the chain. It slides the view right by its own width over 300 ms with
 * deceleration, then runs TranslateOutRunnable.
 */
package com.belraren.kingkong.livecontroller;

import android.view.animation.DecelerateInterpolator;

final class SlideOutRunnable
implements Runnable
{
    final SlideInRunnable slideIn;
    
    SlideOutRunnable(SlideInRunnable slideInRunnable)
    {
      this.slideIn = slideInRunnable;
    }
    
    public final void run()
    {
      // The width is read when this step runs, so the view moves exactly its own width off its
      // position.
      float x = this.slideIn.hiddenView.getWidth();
      this.slideIn.hiddenView.animate().translationX(x).setDuration(300L).setInterpolator(new DecelerateInterpolator()).withEndAction(new TranslateOutRunnable(this, x));
    }
}
