/*
 * Epoxy model for a settings row that shows a user level with a title, icon and click callback,
 * using the item_setting_list_user_level layout and a SettingListItemViewHolder. Setters named
 * after the builder fields record changes through onMutation and return this for chaining. addTo
 * registers the model for debug validation, and the pre- and post-bind hooks fail if it changed
 * after being added, so all values must be set first. Equality and hash compare level, item, title
 * and icon by value but callbacks only by presence, and this decides when Epoxy's diff rebinds the
 * row.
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

public class SettingListUserLevelHolder_ extends SettingListUserLevelHolder implements GeneratedModel<SettingListItemViewHolder>, SettingListUserLevelHolderBuilder {
  private OnModelBoundListener<SettingListUserLevelHolder_, SettingListItemViewHolder> boundListener;
  private OnModelUnboundListener<SettingListUserLevelHolder_, SettingListItemViewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SettingListUserLevelHolder_, SettingListItemViewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SettingListUserLevelHolder_, SettingListItemViewHolder> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingListUserLevelHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingListUserLevelHolder_ that = (SettingListUserLevelHolder_) o;
    // Callbacks count only by being set or not; replacing one non-null click callback with another
    // leaves the models equal, so that change alone causes no rebind.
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
    // Level, title and icon are compared as ints, and the item with a null-safe equals.
    if (getLevel() != that.getLevel()) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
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
    // Each term matches a check in equals so equal models hash the same; a set callback adds 1 and
    // a null one adds 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The int level goes in directly, with no folding as a long value would need.
    result = 31 * result + getLevel();
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + getIconRes();
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is not printed; level, item and the two resource ids come before the base
    // description.
    return "SettingListUserLevelHolder_{"
        + "level=" + getLevel()
        + ", item=" + item
        + ", title=" + getTitleRes()
        + ", iconRes=" + getIconRes()
        + "}"
        + super.toString();
  }

  @Override
  public SettingListUserLevelHolder_ level(int level) {
    // onMutation runs before each write so a change made after the model was added can be
    // reported.
    onMutation();
    super.setLevel(level);
    return this;
  }

  @Override
  public SettingListUserLevelHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingListUserLevelHolder_ item(@NotNull SettingItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public SettingListUserLevelHolder_ title(@StringRes int title) {
    onMutation();
    // The title is stored through setTitleRes3 and the icon through setIconRes2; getTitleRes and
    // getIconRes read them back for equals and hash.
    super.setTitleRes3(title);
    return this;
  }

  @Override
  public SettingListUserLevelHolder_ listener(@NotNull Function1<? super SettingItem, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public SettingListUserLevelHolder_ iconRes(@DrawableRes int iconRes) {
    onMutation();
    super.setIconRes2(iconRes);
    return this;
  }

  @Override
  public SettingListUserLevelHolder_ id(@Nullable CharSequence seasoned_menu_item) {
    // Hashes the text to a 64-bit id with IdUtils, then stores it through id(long).
    id(IdUtils.hashString64Bit(seasoned_menu_item));
    return this;
  }

  @Override
  protected SettingListItemViewHolder createNewHolder() {
    return new SettingListItemViewHolder();
  }

  @Override
  public void unbind(SettingListItemViewHolder object) {
    // The base unbind runs first, and only then is the unbound listener, if any, notified.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_setting_list_user_level;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This registration is what lets handlePreBind and handlePostBind detect changes made after
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingListItemViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SettingListItemViewHolder object, int position) {
    // The bound listener runs before validation, so a change it makes during bind is caught as
    // well.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, SettingListItemViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingListItemViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }
}
