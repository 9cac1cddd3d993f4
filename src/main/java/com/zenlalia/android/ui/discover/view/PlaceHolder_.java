/*
 * Epoxy model for the discover placeholder row, inflated from item_discover_placeholder. It adds
 * four optional lifecycle listeners (bound, unbound, visibility state, visibility change), and
 * each one fires only when set. Epoxy calls addTo to register the model for debug validation, then
 * handlePreBind and handlePostBind, which check that the model's state is unchanged since it was
 * added, and later unbind, which notifies the unbound listener. Equality and hashing extend the
 * parent's and count only whether each listener is set.
 */
package com.zenlalia.android.ui.discover.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenlalia.android.R;

public class PlaceHolder_ extends PlaceHolder implements GeneratedModel<PlaceHolder.ViewHolder>, PlaceHolderBuilder {
  /**
   * Each of the four listener fields stays null unless assigned, and every hook below checks for
   * null before calling it.
   */
  private OnModelBoundListener<PlaceHolder_, PlaceHolder.ViewHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlaceHolder_, PlaceHolder.ViewHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlaceHolder_, PlaceHolder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlaceHolder_, PlaceHolder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlaceHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaceHolder_ that = (PlaceHolder_) o;
    // Listeners are compared only by whether each is set, so two models holding different listener
    // instances still count as equal and Epoxy's diff sees no change.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. With parent hash h and only the
    // bound listener set, the result is 923521h + 29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("PlaceHolder_{}").append(super.toString()).toString();
  }

  @Override
  public void unbind(PlaceHolder.ViewHolder holder) {
    // Notifies the unbound listener, if set, with this model and the holder.
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected PlaceHolder.ViewHolder createNewHolder() {
    return new PlaceHolder.ViewHolder();
  }

  @Override
  public PlaceHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo, so the model is already in the controller when its state is
    // recorded for the validate calls below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, PlaceHolder.ViewHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PlaceHolder.ViewHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during
    // binding is reported with the second message.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceHolder.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaceHolder.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_discover_placeholder;
  }

  @Override
  public PlaceHolder_ id(@Nullable Number... ids) {
    // Builds a composite id from several numbers and returns this typed as PlaceHolder_ for
    // chaining.
    super.id(ids);
    return this;
  }
}
