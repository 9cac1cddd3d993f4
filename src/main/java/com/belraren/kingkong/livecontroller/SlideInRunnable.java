/*
 * First step of a chain for a hidden view. It moves the view to the gift view's rest X, waits one
 * second, then hands over to SlideOutRunnable.
 */
package com.belraren.kingkong.livecontroller;

import android.view.View;

final class SlideInRunnable
implements Runnable
{
    final BaseFloatingGiftRecyclerView giftView;
    final View hiddenView;
    
    public final void run()
    {
      this.hiddenView.setTranslationX(this.giftView.getRestX());
      // The 1000 ms delay is how long the view stays at its rest position before sliding out.
      this.hiddenView.postDelayed(new SlideOutRunnable(this), 1000L);
    }
    
    SlideInRunnable(BaseFloatingGiftRecyclerView baseView, View view)
    {
      this.giftView = baseView;
      this.hiddenView = view;
    }
  }
