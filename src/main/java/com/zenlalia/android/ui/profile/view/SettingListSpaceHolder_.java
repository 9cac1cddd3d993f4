/*
 * Epoxy model for an empty spacer row in the settings list, using the item_setting_list_space
 * layout and a SettingListSpaceHolder.ViewHolder. It has no data fields of its own, so what sets
 * one spacer apart is its id, made by hashing a string, plus whatever the base class compares.
 * After addTo registers it for debug validation, the pre- and post-bind hooks check that it was
 * not changed after being added. Optional lifecycle callbacks are called from the matching hooks
 * when they are set.
 */
package com.zenlalia.android.ui.profile.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.IdUtils;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenlalia.android.R;

public class SettingListSpaceHolder_ extends SettingListSpaceHolder implements GeneratedModel<SettingListSpaceHolder.ViewHolder>, SettingListSpaceHolderBuilder {
  private OnModelBoundListener<SettingListSpaceHolder_, SettingListSpaceHolder.ViewHolder> boundListener;
  private OnModelUnboundListener<SettingListSpaceHolder_, SettingListSpaceHolder.ViewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SettingListSpaceHolder_, SettingListSpaceHolder.ViewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SettingListSpaceHolder_, SettingListSpaceHolder.ViewHolder> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingListSpaceHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingListSpaceHolder_ that = (SettingListSpaceHolder_) o;
    // With no row data, equality reduces to the base comparison plus whether each callback is set.
    // Two spacers are therefore equal whenever the base says so and the same callbacks are
    // present.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 for each set callback and 0 otherwise, matching equals so equal models share a hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to list, so only the base description follows the empty braces.
    return "SettingListSpaceHolder_{"
        + "}"
        + super.toString();
  }

  @Override
  protected SettingListSpaceHolder.ViewHolder createNewHolder() {
    return new SettingListSpaceHolder.ViewHolder();
  }

  @Override
  public void unbind(SettingListSpaceHolder.ViewHolder object) {
    // Unbinding here does nothing but notify the listener, and that step is skipped when no
    // listener is set.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model so the bind-time checks can detect changes made after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingListSpaceHolder.ViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SettingListSpaceHolder.ViewHolder object, int position) {
    // The listener runs before the second check, so a change it makes to the model is reported
    // too.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, SettingListSpaceHolder.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingListSpaceHolder.ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public SettingListSpaceHolder_ id(@Nullable CharSequence seasoned_menu_item) {
    // Hashes the text to a 64-bit id with IdUtils, so equal text gives equal ids.
    id(IdUtils.hashString64Bit(seasoned_menu_item));
    return this;
  }

  @Override
  public SettingListSpaceHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_setting_list_space;
  }
}
