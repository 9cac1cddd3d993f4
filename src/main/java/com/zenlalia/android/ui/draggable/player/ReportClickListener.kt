/*
 * On a click, fills the fragment's report action sheet with reportTitleList and shows it under the
 * tag "reportFragment". Picking an entry logs it and reports the user through playerViewModel.
 */
package com.zenlalia.android.ui.draggable.player

import android.view.View
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import timber.log.Timber

internal class ReportClickListener(private val fragment: PlayerControllerFragment) :
    View.OnClickListener {

  override fun onClick(v: View) {
    this.fragment.reportDialog.get()
        .setData(this.fragment.reportTitleList)
        .setListener(object : ActionSheetFragment.ActionItemListener {
          override fun onActionItemSelected(actionSheetUiModel: ActionSheetUiModel) {
            Timber.d("reportDialog $actionSheetUiModel")
            // Only the item id goes to reportUser; the item's title and streamUrl are not used
            // here.
            this@ReportClickListener.fragment.playerViewModel.reportUser(actionSheetUiModel.id)
          }
        })
        .build()
        .show(this.fragment.requireFragmentManager(), "reportFragment")
  }

}
