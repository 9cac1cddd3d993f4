/*
 * On a click, maps the current player data's adaptive streams to action sheet rows and passes
 * viewModel.actionSheetType as the selected id. It then shows the video quality sheet under the
 * tag "videoQualityFragment". The row the user picks is forwarded whole to
 * viewModel.onActionSheetSelected.
 */
package com.zenlalia.android.ui.draggable.player

import android.view.View
import com.zenlalia.android.api.response.dto.AdaptiveStream
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import timber.log.Timber

internal class VideoQualityClickListener(private val fragment: PlayerControllerFragment) :
    View.OnClickListener {

  override fun onClick(view: View) {
    val data = this.fragment.playerViewModel.playerData?.adaptiveStreams

    // If there is no player data or no stream list, the click does nothing. An empty stream list
    // still opens an empty sheet.
    if (null != data) {
      this.fragment.videoQualityDialog.get()
          .setData(data.map { it: AdaptiveStream ->
            it.toActionSheetUiModel()
          }.toMutableList())
          .setSelectedId(this.fragment.viewModel.actionSheetType)
          .setListener(object : ActionSheetFragment.ActionItemListener {
            override fun onActionItemSelected(actionSheetUiModel: ActionSheetUiModel) {
              Timber.d("videoQualityDialog $actionSheetUiModel")
              // The whole model, streamUrl included, is handed on, unlike the report sheet, which
              // passes only an id.
              this@VideoQualityClickListener.fragment.viewModel.onActionSheetSelected(
                  actionSheetUiModel)
            }
          })
          .build()
          .show(this.fragment.requireFragmentManager(), "videoQualityFragment")
    }
  }

}
