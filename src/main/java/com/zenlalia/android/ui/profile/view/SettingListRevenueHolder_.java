/*
 * Epoxy model for a settings row that shows a revenue amount with a title, icon and click
 * callback, using the item_setting_list_revenue layout and a SettingListItemViewHolder. Chained
 * setters record each change through onMutation and return this, so calls can be strung together.
 * addTo registers the model for debug validation, and the pre- and post-bind hooks then check that
 * its state has not changed since, so all setters must run before adding. Equality and hash cover
 * the row data but only the presence of callbacks, and this decides when Epoxy's diff rebinds the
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

public class SettingListRevenueHolder_ extends SettingListRevenueHolder implements GeneratedModel<SettingListItemViewHolder>, SettingListRevenueHolderBuilder {
  /**
   * Optional lifecycle callbacks; each hook below skips its call when its field is null.
   */
  private OnModelBoundListener<SettingListRevenueHolder_, SettingListItemViewHolder> boundListener;
  private OnModelUnboundListener<SettingListRevenueHolder_, SettingListItemViewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SettingListRevenueHolder_, SettingListItemViewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SettingListRevenueHolder_, SettingListItemViewHolder> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingListRevenueHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingListRevenueHolder_ that = (SettingListRevenueHolder_) o;
    // Callbacks are compared only by whether they are set, since lambdas have no value equality;
    // swapping one non-null callback for another keeps the models equal, so the diff does not
    // rebind for that change.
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
    // Row data is compared by value: revenue and resource ids as primitives, item with a null-safe
    // equals.
    if (getRevenue() != that.getRevenue()) {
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
    // Mirrors equals field by field so equal models hash alike; a set callback adds 1 and a null
    // one adds 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Folds the 64-bit revenue into an int by XOR of its high and low halves; for example,
    // 5000000000 is 0x12A05F200, with high half 1 and low half 0x2A05F200, giving 0x2A05F201.
    result = 31 * result + (int) (getRevenue() ^ (getRevenue() >>> 32));
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + getIconRes();
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels revenue as diamonds and the title resource as title; the click callback is left out.
    return "SettingListRevenueHolder_{"
        + "diamonds=" + getRevenue()
        + ", item=" + item
        + ", title=" + getTitleRes()
        + ", iconRes=" + getIconRes()
        + "}"
        + super.toString();
  }

  @Override
  protected SettingListItemViewHolder createNewHolder() {
    return new SettingListItemViewHolder();
  }

  @Override
  public void unbind(SettingListItemViewHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, registers the model for debug validation so the bind-time checks can
    // detect later changes to it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingListItemViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SettingListItemViewHolder object, int position) {
    // The bound listener runs before the check, so a change it makes to the model is caught too.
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

  @Override
  public SettingListRevenueHolder_ setAmount(long revenue) {
    // onMutation runs before the write so a change made after the model was added can be reported;
    // the setter then returns this for chaining.
    onMutation();
    // The builder name setAmount stores through setRevenue, and getRevenue reads the value back
    // for equals, hash and toString.
    super.setRevenue(revenue);
    return this;
  }

  @Override
  public SettingListRevenueHolder_ setItem(@NotNull SettingItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public SettingListRevenueHolder_ setTitleRes(@StringRes int title) {
    onMutation();
    // Title and icon are stored through setTitleRes3 and setIconRes2, and getTitleRes and
    // getIconRes read them back.
    super.setTitleRes3(title);
    return this;
  }

  @Override
  public SettingListRevenueHolder_ setOnItemClick(@NotNull Function1<? super SettingItem, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public SettingListRevenueHolder_ setIconRes(@DrawableRes int iconRes) {
    onMutation();
    super.setIconRes2(iconRes);
    return this;
  }

  @Override
  public SettingListRevenueHolderBuilder idFromCharSequence(@Nullable CharSequence param) {
    // Delegates to id(CharSequence), so both names give the same hashed id.
    return id(param);
  }

  @Override
  public SettingListRevenueHolder_ id(@Nullable CharSequence seasoned_menu_item) {
    // Hashes the text into a 64-bit id with IdUtils, so the same text gives the same id each time
    // the list is built; the parameter is marked nullable.
    id(IdUtils.hashString64Bit(seasoned_menu_item));
    return this;
  }

  @Override
  public SettingListRevenueHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_setting_list_revenue;
  }
}
