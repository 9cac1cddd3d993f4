/*
 * Implements the Epoxy model for the profile wealth row, extending ProfileWealthHolder with the
 * ProfileWealthHolderBuilder setters and four optional listener hooks. setWealth calls onMutation
 * before storing the value. addTo records the state when the model is added to an EpoxyController.
 * The bind hooks then verify that the state was not changed before or during binding. equality and
 * hashing depend on the wealth value and on which listeners are present, not on which listener
 * objects they are.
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
import com.zenlalia.android.ui.profile.data.Wealth;

import org.jetbrains.annotations.NotNull;

/**
 * Generated implementation of ProfileWealthHolder
 */
public class ProfileWealthHolder_ extends ProfileWealthHolder implements GeneratedModel<ProfileWealthHolder.ViewHolder>, ProfileWealthHolderBuilder {
  /**
   * Optional listener fields; when a field is null, the matching callback below is skipped.
   */
  private OnModelBoundListener<ProfileWealthHolder_, ProfileWealthHolder.ViewHolder> boundListener;

  private OnModelUnboundListener<ProfileWealthHolder_, ProfileWealthHolder.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProfileWealthHolder_, ProfileWealthHolder.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ProfileWealthHolder_, ProfileWealthHolder.ViewHolder> visibilityChangedListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileWealthHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileWealthHolder_ that = (ProfileWealthHolder_) o;
    // Only the presence of each listener is compared, so two models with different non-null
    // listeners still count as equal.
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
    // Wealth is compared with its own equals, and two null values count as equal.
    if (wealth != null ? !wealth.equals(that.wealth) : that.wealth != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener contributes 1 and each unset listener contributes 0, matching the
    // presence-only test in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // A null wealth adds 0. Otherwise the value's own hashCode is used, so it must agree with
    // Wealth.equals.
    result = 31 * result + (wealth != null ? wealth.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ProfileWealthHolder_{wealth=")
        .append(wealth)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(ProfileWealthHolder.ViewHolder holder) {
    // Only the unbound listener is notified here, with this model and the holder.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected ProfileWealthHolder.ViewHolder createNewHolder() {
    return new ProfileWealthHolder.ViewHolder();
  }

  @Override
  public ProfileWealthHolderBuilder idFromCharSequence(@Nullable CharSequence param) {
    // Hashes the sequence into a long id through setIdFromCharSequence and returns this model for
    // chaining.
    return setIdFromCharSequence(param);
  }

  @Override
  public ProfileWealthHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. addWithDebugValidation then stores the state that the
    // later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ProfileWealthHolder.ViewHolder object,
      int position) {
    // Fails with the given message if a setter changed the model after it was added and before
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProfileWealthHolder.ViewHolder holder, int position) {
    // The listener sees the holder after binding. The check that follows also catches changes the
    // listener itself makes.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileWealthHolder.ViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileWealthHolder.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public ProfileWealthHolder_ setWealth(@NotNull Wealth param) {
    // onMutation comes before the assignment, so changes to an already added model are checked
    // first.
    onMutation();
    this.wealth = param;
    return this;
  }

  public ProfileWealthHolder_ setIdFromCharSequence(@Nullable CharSequence id) {
    // Equal sequences hash to the same 64-bit id, so the id stays the same across rebuilds that
    // use the same key.
    id(IdUtils.hashString64Bit(id));
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout this row inflates by default.
    return R.layout.item_profile_wealth;
  }
}
