/*
 * Bridges the swipe-to-refresh gesture to the section view model: each pull calls refresh on the
 * model returned by getViewModel$app_productionRelease.
 */
package com.zenlalia.android.ui.section;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class SectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final SectionFragment sectionFragment;

  SectionRefreshListener(SectionFragment sectionFragment) {
    this.sectionFragment = sectionFragment;
  }

  @Override
  public final void onRefresh() {
    sectionFragment.getViewModel$app_productionRelease().refresh();
  }
}
