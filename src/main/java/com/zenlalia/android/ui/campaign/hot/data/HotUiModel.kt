/*
 * Data for one hot-campaign row; the no-argument form uses empty strings.
 */
package com.zenlalia.android.ui.campaign.hot.data

data class HotUiModel(
  val title: String?,
  val desc: String?,
  val imageUrl: String?,
  val jumpLink: String?
) {
  constructor() : this("", "", "", "")
}
