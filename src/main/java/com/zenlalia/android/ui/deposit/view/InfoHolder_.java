/*
 * Epoxy model for the deposit info row. It inflates holder_deposit_info, creates a fresh
 * InfoHolder.ViewHolder for each view, and passes bind, unbind and visibility events to optional
 * listeners. Adding it to a controller registers the model for debug validation, and the checks in
 * handlePreBind and handlePostBind then compare its state with the state it had when added. The
 * model must therefore not be changed once added. Equality and hashing extend the parent's fields
 * with only whether each listener is set.
 */
package com.zenlalia.android.ui.deposit.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenlalia.android.R;

public class InfoHolder_ extends InfoHolder
    implements GeneratedModel<InfoHolder.ViewHolder>, InfoHolderBuilder {
  /**
   * Each of the four listener fields is null until set, and a null listener turns its event into a
   * no-op.
   */
  private OnModelBoundListener<InfoHolder_, InfoHolder.ViewHolder> boundListener;

  private OnModelUnboundListener<InfoHolder_, InfoHolder.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<InfoHolder_, InfoHolder.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<InfoHolder_, InfoHolder.ViewHolder> visibilityChangedListener;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InfoHolder_)) return false;
    // Parent fields decide equality first; listener presence is only compared when those already
    // match.
    if (!super.equals(o)) return false;
    InfoHolder_ that = (InfoHolder_) o;
    // Listeners are compared only by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds one 0 or 1 per listener, in field order, into the parent hash. For example, a parent
    // hash of 1 with only boundListener set gives 31+1=32, then 992, 30752 and 953312.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces the literal prefix InfoHolder_{} followed directly by the parent's string.
    return new StringBuilder("InfoHolder_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public InfoHolder_ id(long id) {
    // Returns this typed as InfoHolder_ so chained calls keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  protected InfoHolder.ViewHolder createNewHolder() {
    return new InfoHolder.ViewHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model first and then registers it with the debug validation that both bind hooks
    // rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, InfoHolder.ViewHolder object,
      final int position) {
    // Runs before the view is bound and reports this message if the model changed after it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(InfoHolder.ViewHolder holder, int position) {
    if (this.boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener runs, so a listener that mutates the model is reported here
    // as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(InfoHolder.ViewHolder holder) {
    // Unbinding only notifies the optional listener and clears nothing on the holder.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InfoHolder.ViewHolder holder) {
    // Passes the visibility state integer through unchanged, together with this model and the
    // holder.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InfoHolder.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      // The listener receives the holder before the measurements, with heights ahead of widths.
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when no other layout is set on the model.
    return R.layout.holder_deposit_info;
  }
}
