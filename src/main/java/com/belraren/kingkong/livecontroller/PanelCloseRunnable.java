/*
 * Runnable that calls showKeyboard on the panel it was constructed with.
 */
package com.belraren.kingkong.livecontroller;

final class PanelCloseRunnable
implements Runnable
{
    final FloatingControlLivePanelView panel;

    public final void run()
    {
      this.panel.showKeyboard();
    }
    
    PanelCloseRunnable(FloatingControlLivePanelView panelView)
    {
      this.panel = panelView;
    }
}
