/*
 * Implements the Epoxy model for the profile popularity row on top of ProfilePopularityHolder. It
 * adds optional bind, unbind and visibility listeners and the setters from
 * ProfilePopularityHolderBuilder. Each setter calls onMutation before storing its value. addTo
 * records the model's state when the model joins an EpoxyController, and the pre-bind and
 * post-bind hooks check that this state has not changed since. equals and hashCode, which Epoxy
 * uses when diffing, cover the popularity data and whether each listener is set.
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
import com.zenlalia.android.ui.profile.data.ProfilePopularityData;

import org.jetbrains.annotations.NotNull;

/**
 * Generated implementation of ProfilePopularityHolder
 */
public class ProfilePopularityHolder_ extends ProfilePopularityHolder implements GeneratedModel<ProfilePopularityHolder.ViewHolder>, ProfilePopularityHolderBuilder {
  /**
   * Each of these four callbacks is optional: a null field means the matching hook below does
   * nothing.
   */
  private OnModelBoundListener<ProfilePopularityHolder_, ProfilePopularityHolder.ViewHolder> boundListener;

  private OnModelUnboundListener<ProfilePopularityHolder_, ProfilePopularityHolder.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProfilePopularityHolder_, ProfilePopularityHolder.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ProfilePopularityHolder_, ProfilePopularityHolder.ViewHolder> visibilityChangedListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfilePopularityHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfilePopularityHolder_ that = (ProfilePopularityHolder_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one lambda
    // for another leaves two models equal.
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
    // The data is compared with its own equals, and two null values count as equal.
    if (popularityData != null ? !popularityData.equals(that.popularityData) : that.popularityData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to mirror equals. For example, with super.hashCode() of 1, only
    // boundListener set and null data, the running value goes 32, 992, 30752, 953312 and ends at
    // 29552672.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (popularityData != null ? popularityData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ProfilePopularityHolder_{popularityData=")
        .append(popularityData)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(ProfilePopularityHolder.ViewHolder holder) {
    // Notifies the unbound listener, if one is set, with this model and the holder being released.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected ProfilePopularityHolder.ViewHolder createNewHolder() {
    return new ProfilePopularityHolder.ViewHolder();
  }

  @Override
  public ProfilePopularityHolderBuilder idFromCharSequence(
      @Nullable CharSequence param) {
    // Delegates to setIdFromCharSequence, which hashes the sequence into a 64-bit id and returns
    // this model.
    return setIdFromCharSequence(param);
  }

  @Override
  public ProfilePopularityHolder_ id(long id) {
    // Calls the base id and then returns this concrete type, so chained setters keep access to
    // this model's own methods.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. addWithDebugValidation then records the model's state,
    // so later checks can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ProfilePopularityHolder.ViewHolder object,
      int position) {
    // Runs before binding to catch any setter call made after the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProfilePopularityHolder.ViewHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // binding is also caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfilePopularityHolder.ViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfilePopularityHolder.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public ProfilePopularityHolder_ setPopularityData(@NotNull ProfilePopularityData param) {
    // onMutation runs before the assignment, so a change to a model that is already added is
    // checked before the field is altered.
    onMutation();
    this.popularityData = param;
    return this;
  }

  public ProfilePopularityHolder_ setIdFromCharSequence(@Nullable CharSequence id) {
    // The id is the 64-bit hash of the sequence, so rows built from equal sequences get the same
    // id.
    id(IdUtils.hashString64Bit(id));
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_profile_popularity;
  }
}
