/*
 * Applies balance events to a ProfileViewModel. A Coin event replaces the wealth balance with its
 * total, a Banana event replaces the bananas count with its amount, and a Diamond event stores its
 * amount as revenue. After each wealth change, the view model's Wealth is read back and wrapped in
 * a ProfileWealth item that replaces the wealth row. A revenue change updates the revenue item
 * instead, and any other event subtype is ignored.
 */
package com.zenlalia.android.ui.profile.viewmodel;

import com.zenlalia.android.bus.BalanceData;
import com.zenlalia.android.ui.profile.data.ProfileUiModel;
import com.zenlalia.android.ui.profile.data.Wealth;

import io.reactivex.functions.Consumer;

final class BalanceChangedConsumer<T> implements Consumer<BalanceData> {
   final ProfileViewModel viewModel;

   BalanceChangedConsumer(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(BalanceData data) {
      if (data instanceof BalanceData.Coin) {
         ProfileViewModel model = this.viewModel;
         Wealth wealth = model.getWealth$app_productionRelease();
         // The current bananas value is passed straight through to copy, so a Coin event changes
         // only the balance.
         model.setWealth$app_productionRelease(wealth.copy(((BalanceData.Coin) data).getTotal(), wealth.getBananas()));
         model = this.viewModel;
         // Wealth is fetched again after the set, so the replacement item carries the stored value
         // and not the copy taken before it.
         wealth = model.getWealth$app_productionRelease();
         model.replaceWealthItem$app_productionRelease(new ProfileUiModel.ProfileWealth(wealth));
      } else if (data instanceof BalanceData.Banana) {
         ProfileViewModel model = this.viewModel;
         Wealth wealth = model.getWealth$app_productionRelease();
         // Mirror of the Coin branch: the current balance is kept and only the bananas amount
         // changes.
         model.setWealth$app_productionRelease(wealth.copy(wealth.getBalance(), ((BalanceData.Banana) data).getAmount()));
         model = this.viewModel;
         wealth = model.getWealth$app_productionRelease();
         model.replaceWealthItem$app_productionRelease(new ProfileUiModel.ProfileWealth(wealth));
      } else if (data instanceof BalanceData.Diamond) {
         this.viewModel.setRevenue$app_productionRelease(((BalanceData.Diamond) data).getAmount());
         ProfileViewModel model = this.viewModel;
         // Revenue is read back from the view model rather than taken from the event, so the item
         // shows what was stored.
         model.updateRevenueItem$app_productionRelease(model.getRevenue$app_productionRelease());
      }

   }
}
