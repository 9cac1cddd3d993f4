/*
 * Extends LiveCoverHolder with what Epoxy needs to treat it as a list model. It adds chained
 * setters for the room data, the room listener and the index, equality and hashing over those
 * fields, a factory for RoomHolder.ViewHolder, and hooks that pass bind, unbind and visibility
 * events to optional listeners. Every setter calls onMutation before writing. The pre- and
 * post-bind hooks check that the model was not changed after it was added to a controller.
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
 * Model for one live cover in the cover carousel; equality covers the room data by value, the index, and the click listener only by
 * whether it is set.
 */
public class LiveCoverHolder_ extends LiveCoverHolder implements GeneratedModel<RoomHolder.ViewHolder>, LiveCoverHolderBuilder {
  /**
   * These four are only called back here; equals and hashCode check whether each is set, not which
   * listener it is.
   */
  private OnModelBoundListener<LiveCoverHolder_, RoomHolder.ViewHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveCoverHolder_, RoomHolder.ViewHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveCoverHolder_, RoomHolder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveCoverHolder_, RoomHolder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LiveCoverHolder_)) {
      return false;
    }
    // The base class's comparison must succeed before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    LiveCoverHolder_ that = (LiveCoverHolder_) o;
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
    // The room listener counts only by presence, so building with a fresh lambda each time does
    // not mark the model as changed, while roomData is compared by value.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (roomData != null ? !roomData.equals(that.roomData) : that.roomData != null) {
      return false;
    }
    // Two covers with equal room data but different index values are different models.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    // Keep in step with equals: roomData adds its own hash, a null roomData adds 0, each
    // listener adds 1 or 0, and the index is added last.
    result = 31 * result + (roomData != null ? roomData.hashCode() : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    // The text shows the index and room data followed by the base model's text; listeners are left
    // out.
    return new StringBuilder("LiveCoverHolder_{index=").append(getIndex()).append(", roomData=").append(roomData).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public void unbind(RoomHolder.ViewHolder holder) {
    // The base class unbinds the holder first, and only then is the unbound listener told.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected RoomHolder.ViewHolder createNewHolder() {
    // A new, empty holder for each view Epoxy creates for this model.
    return new RoomHolder.ViewHolder();
  }

  @Override
  public LiveCoverHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // There is no required-field check here, so a model with no room data set can still be added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, RoomHolder.ViewHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RoomHolder.ViewHolder object, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a change it makes to the model is
      // reported.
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

  public LiveCoverHolder_ index(int index) {
    // The index is stored through the superclass setter after onMutation runs.
    this.onMutation();
    super.setIndex(index);
    return this;
  }

  public LiveCoverHolder_ roomListener(@NotNull Function1<? super RoomData, Unit> listener) {
    this.onMutation();
    // Stored in the inherited listener field, which equals only tests for null.
    this.listener = listener;
    return this;
  }

  public LiveCoverHolder_ roomData(@NotNull RoomData roomData) {
    this.onMutation();
    this.roomData = roomData;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for every cover of this model.
    return R.layout.item_room_single;
  }

  @Override
  public LiveCoverHolder_ id(@Nullable CharSequence key) {
    // The key is hashed to a 64-bit value and passed on to id(long), so equal keys always give the
    // same id.
    id(IdUtils.hashString64Bit(key));
    return this;
  }
}
