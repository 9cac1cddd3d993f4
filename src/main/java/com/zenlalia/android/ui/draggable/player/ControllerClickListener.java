/*
 * Routes clicks on three player-controller buttons through one listener class. The action code
 * picks sharing, a fullscreen-or-minimize step, or a plain fullscreen toggle. The target is cast
 * to PlayerControllerFragment only when a click arrives, and action 1 also reads the shared
 * DraggableStateBus state.
 */
package com.zenlalia.android.ui.draggable.player;

import android.view.View;

import com.zenlalia.android.bus.DraggableStateBus;

import timber.log.Timber;

// Shared click listener; the action value selects which controller button is handled.
public final class ControllerClickListener implements View.OnClickListener
{
  public final int action;
  /**
   * Held as Object but cast to PlayerControllerFragment in every case, so a target of another type
   * only fails, with ClassCastException, on click.
   */
  public final Object target;

  public ControllerClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }


  @Override
  public final void onClick(View view)
  {
    switch (action) {
      case 0:
        ((PlayerControllerFragment)target).getViewModel$app_productionRelease().onShareClick(((PlayerControllerFragment)target).getPlayerViewModel$app_productionRelease().getPlayerData());
        return;
      case 1:
        // When the bus reports FULLSCREEN, action 1 leaves it through the fragment's toggle. In
        // any other state it posts PREPARE_MINIMIZED instead of toggling.
        if (DraggableStateBus.instance.getState() == DraggableStateBus.State.FULLSCREEN) {
          ((PlayerControllerFragment)target).toggleFullScreen$app_productionRelease();
        } else {
          DraggableStateBus.instance.post(DraggableStateBus.State.PREPARE_MINIMIZED);
        }
        return;
      case 2:
        Timber.i("toggleFullscreen");
        ((PlayerControllerFragment)target).toggleFullScreen$app_productionRelease();
        return;
    }
    // Any action besides 0, 1 or 2 reaches here, and throw null raises a NullPointerException.
    throw null;
  }
}
