/*
 * Last step of the chain. It fixes the view at the slid-out offset, hides it, and notifies the
 * gift view's listener with onEnd.
 */
package com.belraren.kingkong.livecontroller;

final class TranslateOutRunnable
implements Runnable
{
    final SlideOutRunnable slideOut;
    final float translationX;

    TranslateOutRunnable(SlideOutRunnable slideOutRunnable, float x)
    {
      this.slideOut = slideOutRunnable;
      this.translationX = x;
    }
    
    public final void run()
    {
      this.slideOut.slideIn.hiddenView.setTranslationX(this.translationX);
      // Visibility 4 is View.INVISIBLE, so the view keeps its layout space.
      this.slideOut.slideIn.hiddenView.setVisibility(4);
      BaseFloatingGiftRecyclerView.Listener listener = this.slideOut.slideIn.giftView.getListener();
      if (listener != null) {
        listener.onEnd();
      }
    }
  }
