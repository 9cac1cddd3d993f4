/*
 * Splits one UserBalance into three events on UserBalanceChangedBus, posted in this order: a Coin
 * event carrying the balance and the noble balance, then a Banana event, then a Diamond event.
 */
package com.zenlalia.android.ui.profile.viewmodel;

import com.zenlalia.android.api.response.dto.UserBalance;
import com.zenlalia.android.bus.BalanceData;
import com.zenlalia.android.bus.UserBalanceChangedBus;

import io.reactivex.functions.Consumer;

final class UserBalanceConsumer<T> implements Consumer<UserBalance> {
   /**
    * Shared instance; accept reads no fields, so one instance serves every subscription.
    */
   public static final UserBalanceConsumer INSTANCE = new UserBalanceConsumer();

   UserBalanceConsumer() {
   }

   @Override
   public void accept(UserBalance balance) {
      UserBalanceChangedBus.INSTANCE.post(new BalanceData.Coin(balance.getBalance(), balance.getBalance_noble()));
      UserBalanceChangedBus.INSTANCE.post(new BalanceData.Banana(balance.getBanana_coin()));
      UserBalanceChangedBus.INSTANCE.post(new BalanceData.Diamond(balance.getDiamond()));
   }
}
