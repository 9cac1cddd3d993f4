/*
 * Epoxy model for a room shown on its own, inflated from item_room_single and reusing
 * RoomHolder.ViewHolder as its holder type. It holds RoomData and a click listener, set through
 * clickListener and roomData, which each call onMutation first; it offers no index setter. Its
 * lifecycle follows the grid model: addTo registers the model for debug validation, handlePreBind
 * and handlePostBind check that the state is unchanged, and unbind calls the parent before the
 * unbound listener.
 */
package com.zenlalia.android.ui.discover.view;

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
import com.zenlalia.android.ui.discover.view.model.RoomData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Equality and hashing cover roomData by value and each listener by presence, and leave the index
 * out, so two models for the same room at different indexes compare equal.
 */
public class SingleRoomHolder_ extends SingleRoomHolder implements GeneratedModel<RoomHolder.ViewHolder>, SingleRoomHolderBuilder {
  /**
   * Lifecycle listeners start null and are called only when set.
   */
  private OnModelBoundListener<SingleRoomHolder_, RoomHolder.ViewHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SingleRoomHolder_, RoomHolder.ViewHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SingleRoomHolder_, RoomHolder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SingleRoomHolder_, RoomHolder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SingleRoomHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SingleRoomHolder_ that = (SingleRoomHolder_) o;
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Presence only: a different listener instance on its own never makes two models unequal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Both null match, one null does not, and otherwise RoomData.equals decides.
    if (roomData != null ? !roomData.equals(that.roomData) : that.roomData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same order as equals. With parent hash h, only the click listener set and a null roomData,
    // the result is 31^6·h + 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (roomData != null ? roomData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The index is printed even though equals and hashCode ignore it.
    return new StringBuilder("SingleRoomHolder_{index=").append(getIndex()).append(", roomData=").append(roomData).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public void unbind(RoomHolder.ViewHolder holder) {
    // The parent's unbind runs first, then the unbound listener if set.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected RoomHolder.ViewHolder createNewHolder() {
    // Reuses the grid model's holder type, so both models bind through RoomHolder.ViewHolder.
    return new RoomHolder.ViewHolder();
  }

  @Override
  public SingleRoomHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller, then records the state that the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, RoomHolder.ViewHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RoomHolder.ViewHolder object, int position) {
    // The bound listener runs before the check, so a mutation made inside it is reported.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomHolder.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomHolder.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  public SingleRoomHolder_ clickListener(
      @NotNull Function1<? super RoomData, Unit> listener) {
    // Like roomData below, calls onMutation before writing so that late changes can be detected.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  public SingleRoomHolder_ roomData(@NotNull RoomData roomData) {
    this.onMutation();
    this.roomData = roomData;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_room_single;
  }

  @Override
  public SingleRoomHolder_ id(@Nullable CharSequence key) {
    // Hashes the key to a 64-bit id with IdUtils.hashString64Bit and stores it through id(long).
    id(IdUtils.hashString64Bit(key));
    return this;
  }
}
