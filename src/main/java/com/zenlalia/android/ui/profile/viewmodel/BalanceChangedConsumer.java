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
         Wealth wealth = ProfileViewModel.getWealth(model);
         // Coin sets the first wealth field to its total. Mask 2 tells copy$default to keep the
         // second field's current value.
         ProfileViewModel.setWealth(model, Wealth.copy$default(wealth, ((BalanceData.Coin) data).getTotal(), 0L, 2, null));
         model = this.viewModel;
         wealth = ProfileViewModel.getWealth(model);
         // Wealth is read again after the set, so the item shows the new value.
         ProfileViewModel.updateItem(model, new ProfileUiModel.ProfileWealth(wealth));
      } else if (data instanceof BalanceData.Banana) {
         ProfileViewModel model = this.viewModel;
         Wealth wealth = ProfileViewModel.getWealth(model);
         // Mask 1 keeps the first field, so only the banana amount changes.
         ProfileViewModel.setWealth(model, Wealth.copy$default(wealth, 0L, ((BalanceData.Banana) data).getAmount(), 1, null));
         model = this.viewModel;
         wealth = ProfileViewModel.getWealth(model);
         ProfileViewModel.updateItem(model, new ProfileUiModel.ProfileWealth(wealth));
      } else if (data instanceof BalanceData.Diamond) {
         // Diamond updates revenue, which has its own item and leaves wealth untouched. Any other
         // balance type is ignored.
         ProfileViewModel.setRevenue(this.viewModel, ((BalanceData.Diamond) data).getAmount());
         ProfileViewModel model = this.viewModel;
         ProfileViewModel.updateRevenueItem(model, ProfileViewModel.getRevenue(model));
      }

   }
}
