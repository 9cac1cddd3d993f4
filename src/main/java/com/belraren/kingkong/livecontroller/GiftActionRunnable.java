/*
 * Runnable that carries an action code and a target view and, when run, applies that action to the
 * target. The target is cast to FloatingGiftRecyclerViewInRoom.
 */
package com.belraren.kingkong.livecontroller;

public final class GiftActionRunnable
implements Runnable
{
    public final int action;
    public final Object target;
    
    public final void run()
    {
      // Every case looks up the listener and calls onStart only when one is set. Any code outside
      // 0 to 3 throws NullPointerException.
      switch (this.action)
      {
      default: 
        throw null;
      case 0: 
        BaseFloatingGiftRecyclerView.Listener localListener5 = ((FloatingGiftRecyclerViewInRoom)this.target).getListener();
        if (localListener5 != null) {
          localListener5.onStart();
        }
        ((FloatingGiftRecyclerViewInRoom)this.target).setFirstGift(null);
        return;
      case 1: 
        BaseFloatingGiftRecyclerView.Listener localListener1 = ((FloatingGiftRecyclerViewInRoom)this.target).getListener();
        if (localListener1 != null)
        {
          localListener1.onStart();
          return;
        }
        break;
      case 2: 
        localListener5 = ((FloatingGiftRecyclerViewInRoom)this.target).getListener();
        if (localListener5 != null)
        {
          localListener5.onStart();
          return;
        }
        break;
      case 3: 
        localListener5 = ((FloatingGiftRecyclerViewInRoom)this.target).getListener();
        if (localListener5 != null)
        {
          localListener5.onStart();
          return;
        }
        break;
      }
    }
    
    public GiftActionRunnable(int action, Object target)
    {
      this.action = action;
      this.target = target;
    }
}
