package com.zenlalia.android.ui.deposit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.billing.BillingModel
import com.zenlalia.android.billing.PlayStoreBillingModel
import com.zenlalia.android.databinding.ActivityDepositBinding
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import com.zenlalia.android.ui.deposit.view.DepositCallback
import com.zenlalia.android.ui.deposit.view.DepositView
import com.zenlalia.android.ui.deposit.viewmodel.DepositViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.extension.kkToast
import com.zenlalia.android.utils.extension.showDialog
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class DepositActivity : DaggerAppCompatActivity(), DepositView, DepositCallback {

  private lateinit var viewModel: DepositViewModel
  @Inject internal lateinit var billingModel: BillingModel
  @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject internal lateinit var fetchErrorDialog: Provider<GeneralAlertDialogFragment>
  @Inject internal lateinit var purchaseErrorDialog: Provider<GeneralAlertDialogFragment>
  @Inject internal lateinit var purchaseLimitErrorDialog: Provider<GeneralAlertDialogFragment>
  @Inject internal lateinit var purchaseSuccessDialog: Provider<GeneralAlertDialogFragment>
  @Inject internal lateinit var ticketErrorDialog: Provider<GeneralAlertDialogFragment>

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, DepositActivity::class.java)
    }
  }

  private val controller: DepositController by lazy { DepositController(this) }

  internal lateinit var binding: ActivityDepositBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit)
    // The factory is injected during super.onCreate, so the view model can only be obtained after
    // that call. The ViewModel is scoped to this activity and survives configuration changes.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(DepositViewModel::class.java)
    binding.setViewModel(viewModel)

    binding.simpleAppBarLayout.findViewById<Toolbar>(R.id.toolbar)
      .setTitle(getString(R.string.app_name_deposit))
    binding.simpleAppBarLayout.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(DepositClickListener(this))
    binding.rvSkuItem.setOverScrollMode(View.OVER_SCROLL_NEVER).also {
      binding.rvSkuItem.setController(controller)
    }

    binding.swipeRefresh.setOnRefreshListener(DepositRefreshListener(this))

    viewModel.dialogVisible.observe(this, IndexedObserver<Boolean>(0, this))
    viewModel.loading.observe(this, IndexedObserver<Boolean>(1, this))

    // The injected BillingModel must be a PlayStoreBillingModel. Any other implementation throws
    // ClassCastException here.
    lifecycle.addObserver(billingModel as PlayStoreBillingModel)
  }

  /**
   * Balance and SKUs are fetched again each time the activity becomes visible, not just on first
   * creation.
   */
  override fun onStart() {
    super.onStart()
    viewModel.fetchBalance()
    viewModel.fetchSkuList()
  }

  override fun onDestroy() {
    binding.rvSkuItem.recycledViewPool.clear()
    // This drops the RecyclerView's reference to the controller before the activity goes away. The
    // cast picks the adapter-typed overload for null.
    binding.rvSkuItem.setAdapter(null as RecyclerView.Adapter<*>?)
    super.onDestroy()
  }

  override fun onSkuClick(skuUiModel: SkuUiModel) {
    Timber.d("onSkuItemClick, skuUiModel = $skuUiModel")
    viewModel.onSkuSelected(skuUiModel)
  }

  override fun showSkuList(skuUiModels: List<SkuUiModel>) {
    Timber.d("onSkusLoaded = $skuUiModels, checkPurchasesOwned")
    controller.setData(skuUiModels)
    // Purchases are queried after every SKU list load, once the list has been handed to the
    // controller.
    viewModel.queryAndProcessPurchases()
  }

  override fun dismissDialog() {
    Timber.d("onPurchaseFetchError")
    showDialog(fetchErrorDialog.get(), supportFragmentManager, "purchase_fetch_error")
  }

  override fun showPurchaseSuccess() {
    Timber.d("onPurchaseSuccess")
    // The balance is refetched so the shown value includes the purchase just made.
    viewModel.fetchBalance()
    showDialog(purchaseSuccessDialog.get(), supportFragmentManager, "purchase_success")
  }

  override fun showErrorDialog() {
    Timber.d("showErrorTransactionDialog")
    showDialog(purchaseErrorDialog.get(), supportFragmentManager, "purchase_error")
  }

  override fun showEmptyState() {
    Timber.d("showErrorTransactionDialog")
    showDialog(ticketErrorDialog.get(), supportFragmentManager, "ticket_open_error")
  }

  override fun showLoading() {
    Timber.d("showReachPurchaseLimit")
    // The dialog's secondary action opens a mail client to contact support
    showDialog(purchaseLimitErrorDialog.get().setSecondaryCallback {
      // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
      val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:${getString(R.string.feedback_email)}")
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))
      }
      startActivity(Intent.createChooser(intent, getString(R.string.feedback_email_intent_title)))
    }, supportFragmentManager, "purchase_limit_error")
  }

  override fun hideLoading() {
    Timber.d("onBalanceFetchError")
    val string = getString(R.string.deposit_balance_fetch_failed)
    kkToast(string)
  }

  override fun showError(balance: String) {
    binding.balanceValue.text = balance
  }
}
