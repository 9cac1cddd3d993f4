/*
 * Runnable that applies a gift to one of the two flash slots of a FloatingGiftRecyclerViewInRoom.
 * Action 0 refreshes slot 1 and its timer. Action 1 animates slot 2 in and records the gift as the
 * second gift. Action 2 refreshes slot 2 and its timer. Actions 0 and 2 raise the stored gift's
 * combo count when the new gift's count is higher, then call the listener's onStart.
 */
package com.belraren.kingkong.livecontroller;

import com.belraren.kingkong.livecontroller.model.GiftModel;

public final class GiftUpdateRunnable
implements Runnable
{
    public final int action;
    public final Object target;
    public final Object gift;

    
    public final void run()
    {
      // Fallback combo count of 1, used when no gift is stored for the slot.
      int i = 1;
      switch (this.action)
      {
      // The timer is cancelled before the slot is rebound and restarted, so the slot's countdown
      // starts again from the new gift.
      case 0: 
        ((FloatingGiftRecyclerViewInRoom)this.target).getTimer1().cancel();
        ((FloatingGiftRecyclerViewInRoom)this.target).bindGift(((FloatingGiftRecyclerViewInRoom)this.target).getFlashItem1(), (GiftModel)this.gift);
        ((FloatingGiftRecyclerViewInRoom)this.target).showFlashItem(((FloatingGiftRecyclerViewInRoom)this.target).getFlashItem1());
        ((FloatingGiftRecyclerViewInRoom)this.target).restartTimer1();
        int comboCount = ((GiftModel)this.gift).getProdCombo();
        GiftModel firstGift = ((FloatingGiftRecyclerViewInRoom)this.target).getFirstGift();
        int firstComboCount = firstGift != null ? firstGift.getProdCombo() : i;
        // Keeps the higher combo count. With a stored first gift at 3, a new gift at 5 sets it to
        // 5, and a new gift at 2 leaves 3. With no stored gift the limit is 1, and nothing is
        // updated because there is nothing to update.
        if (comboCount > firstComboCount) {
          firstGift = ((FloatingGiftRecyclerViewInRoom)this.target).getFirstGift();
          if (firstGift != null) {
            firstGift.setProdCombo(((GiftModel)this.gift).getProdCombo());
          }
        }
        BaseFloatingGiftRecyclerView.Listener localListener1 = ((FloatingGiftRecyclerViewInRoom)this.target).getListener();
        if (localListener1 != null)
        {
          localListener1.onStart();
          return;
        }
        break;
      // The flag passed to animateFlashItemIn is true only when the gift's combo count is greater
      // than 1.
      case 1:
        ((FloatingGiftRecyclerViewInRoom)this.target).animateFlashItemIn(((FloatingGiftRecyclerViewInRoom)this.target).getFlashItem2(), ((GiftModel)this.gift).getProdCombo() > 1);
        ((FloatingGiftRecyclerViewInRoom)this.target).bindGift(((FloatingGiftRecyclerViewInRoom)this.target).getFlashItem2(), (GiftModel)this.gift);
        ((FloatingGiftRecyclerViewInRoom)this.target).setSecondGift((GiftModel)this.gift);
        return;
      case 2: 
        ((FloatingGiftRecyclerViewInRoom)this.target).getTimer2().cancel();
        ((FloatingGiftRecyclerViewInRoom)this.target).bindGift(((FloatingGiftRecyclerViewInRoom)this.target).getFlashItem2(), (GiftModel)this.gift);
        ((FloatingGiftRecyclerViewInRoom)this.target).showFlashItem(((FloatingGiftRecyclerViewInRoom)this.target).getFlashItem2());
        ((FloatingGiftRecyclerViewInRoom)this.target).restartTimer2();
        comboCount = ((GiftModel)this.gift).getProdCombo();
        GiftModel localGiftModel1 = ((FloatingGiftRecyclerViewInRoom)this.target).getSecondGift();
        if (localGiftModel1 != null) {
          i = localGiftModel1.getProdCombo();
        }
        // Same rule as action 0, applied to the second gift, with i as the fallback of 1.
        if (comboCount > i) {
          GiftModel localGiftModel2 = ((FloatingGiftRecyclerViewInRoom)this.target).getSecondGift();
          if (localGiftModel2 != null) {
            localGiftModel2.setProdCombo(((GiftModel)this.gift).getProdCombo());
          }
        }
        BaseFloatingGiftRecyclerView.Listener localListener2 = ((FloatingGiftRecyclerViewInRoom)this.target).getListener();
        if (localListener2 != null)
        {
          localListener2.onStart();
          return;
        }
        break;
      // Any other action code throws NullPointerException.
      default: 
        throw null;
      }
    }
    
    public GiftUpdateRunnable(int action, Object target, Object gift)
    {
      this.action = action;
      this.target = target;
      this.gift = gift;
    }
}
