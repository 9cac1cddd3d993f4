/*
 * Implements the Epoxy model for a settings list row on top of SettingListItemHolder, using
 * SettingListItemViewHolder as its holder. It stores the item and click listener directly and
 * passes the title and icon resources through the base class methods setTitleRes3 and setIconRes2.
 * Every setter calls onMutation first. addTo records the state, and the bind hooks check it, so a
 * model must not change once it is added to an EpoxyController. equals and hashCode cover the
 * item, both resource ids, and whether the click listener and the four optional listeners are set.
 */
package com.zenlalia.android.ui.profile.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.IdUtils;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenlalia.android.R;
import com.zenlalia.android.ui.profile.data.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Generated implementation of SettingListItemHolder
 */
public class SettingListItemHolder_ extends SettingListItemHolder implements GeneratedModel<SettingListItemViewHolder>, SettingListItemHolderBuilder {
  /**
   * Optional bind, unbind and visibility callbacks; when one is null, its hook below does nothing.
   */
  private OnModelBoundListener<SettingListItemHolder_, SettingListItemViewHolder> boundListener;

  private OnModelUnboundListener<SettingListItemHolder_, SettingListItemViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SettingListItemHolder_, SettingListItemViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SettingListItemHolder_, SettingListItemViewHolder> visibilityChangedListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingListItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingListItemHolder_ that = (SettingListItemHolder_) o;
    // Listeners, including the click listener further down, count only by being present, so
    // replacing a click lambda alone does not make two rows unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The item is compared with its own equals, and two null items count as equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Resource ids are read through the getters and compared as plain ints.
    if (getTitleRes() != that.getTitleRes()) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // The resource ids are added as raw ints. For example, with a title id of 5 and an icon id of
    // 7, the running value r becomes 31*r+5 and then 31*(31*r+5)+7.
    result = 31 * result + getTitleRes();
    result = 31 * result + getIconRes();
    // The click listener adds only 1 or 0, matching its presence-only test in equals.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text shows the item and both resource ids but none of the listeners.
    return new StringBuilder("SettingListItemHolder_{item=")
        .append(item)
        .append(", title=")
        .append(getTitleRes())
        .append(", iconRes=")
        .append(getIconRes())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  protected SettingListItemViewHolder createNewHolder() {
    return new SettingListItemViewHolder();
  }

  @Override
  public SettingListItemHolderBuilder idFromCharSequence(@Nullable CharSequence param) {
    // Turns the sequence into a hashed 64-bit id through setIdFromCharSequence and returns this
    // model.
    return setIdFromCharSequence(param);
  }

  @Override
  public void unbind(SettingListItemViewHolder holder) {
    // The base unbind runs before the unbound listener is notified, so the listener sees the
    // holder after the base class has handled it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SettingListItemHolder_ setIconRes(@DrawableRes int param) {
    // onMutation comes before the base setter, so a change to an already added model is checked
    // first.
    onMutation();
    // The icon id is stored through the base class method rather than a field in this class.
    // equals and hashCode read it back through getIconRes.
    super.setIconRes2(param);
    return this;
  }

  @Override
  public SettingListItemHolder_ id(long id) {
    // Calls the base id and returns this concrete type, so chained calls keep this model's
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. addWithDebugValidation then records its state for the
    // later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, SettingListItemViewHolder object,
      int position) {
    // Reports a setter call made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SettingListItemViewHolder holder, int position) {
    // The bound listener runs before the state check, so changes it makes to the model are also
    // detected.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingListItemViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingListItemViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public SettingListItemHolder_ setItem(@NotNull SettingItem param) {
    onMutation();
    this.item = param;
    return this;
  }

  @Override
  public SettingListItemHolder_ setTitleRes(@StringRes int param) {
    onMutation();
    // The title id is stored through the base class, and getTitleRes returns it for equality,
    // hashing and toString.
    super.setTitleRes3(param);
    return this;
  }

  @Override
  public SettingListItemHolder_ setOnItemClick(
      @NotNull Function1<? super SettingItem, Unit> param) {
    onMutation();
    // The click callback is kept as given. Only its presence affects equals and hashCode.
    this.listener = param;
    return this;
  }

  public SettingListItemHolder_ setIdFromCharSequence(@Nullable CharSequence id) {
    // The id is the 64-bit hash of the sequence, so equal keys give equal ids.
    id(IdUtils.hashString64Bit(id));
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout this settings row inflates by default.
    return R.layout.item_setting_list;
  }
}
