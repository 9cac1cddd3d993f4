/*
 * Concrete Epoxy model for SKU rows that adds builder setters, ids, equality and optional listener
 * hooks to SkuItemHolder. A controller configures it with id or idString, sku and onClick, then
 * calls addTo, which registers it with debug validation. The setters call onMutation before
 * assigning. Around each bind, the model checks that its state has not changed since it was added,
 * and the bound, unbound and visibility listeners run only when set. equals and hashCode drive
 * Epoxy diffing: skuUiModel is compared by value, while every listener counts only by whether it
 * is set.
 */
package com.zenlalia.android.ui.deposit.view;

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
import com.zenlalia.android.ui.deposit.data.SkuUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SkuItemHolder_ extends SkuItemHolder
    implements GeneratedModel<SkuItemHolder.ViewHolder>, SkuItemHolderBuilder {
  private OnModelBoundListener<SkuItemHolder_, SkuItemHolder.ViewHolder> boundListener;

  private OnModelUnboundListener<SkuItemHolder_, SkuItemHolder.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SkuItemHolder_, SkuItemHolder.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SkuItemHolder_, SkuItemHolder.ViewHolder> visibilityListener;

  @Override
  public void unbind(SkuItemHolder.ViewHolder holder) {
    // The base unbind clears the click handler first, then the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SkuItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkuItemHolder_ that = (SkuItemHolder_) o;
    // Listeners compare only by presence, so a fresh lambda passed on every build does not make
    // Epoxy treat the row as changed and rebind it.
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
    if (skuUiModel != null ? !skuUiModel.equals(that.skuUiModel) : that.skuUiModel != null) {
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
    // Mirrors equals: each listener adds 1 or 0 and skuUiModel adds its own hash, so equal models
    // get equal hashes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (skuUiModel != null ? skuUiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SkuItemHolder_{"
        + "skuUiModel=" + skuUiModel
        + "}"
        + super.toString();
  }

  @Override
  protected SkuItemHolder.ViewHolder createNewHolder() {
    return new SkuItemHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.holder_sku;
  }

  @Override
  public SkuItemHolderBuilder idString(@Nullable CharSequence id) {
    // String ids go through idWith, which hashes them to a 64-bit id.
    return idWith(id);
  }

  @Override
  public SkuItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // From here on, Epoxy validation expects the model's state to stay fixed.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SkuItemHolder.ViewHolder object, int position) {
    // Fails if the state differs from what was recorded when the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SkuItemHolder.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SkuItemHolder.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      SkuItemHolder.ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public SkuItemHolder_ sku(SkuUiModel model) {
      // Lets Epoxy reject changes to a model that is already added to a controller.
      onMutation();
    this.skuUiModel = model;
    return this;
  }

  @Override
  public SkuItemHolder_ onClick(Function1<? super SkuUiModel, Unit> listener) {
      onMutation();
    this.listener = listener;
    return this;
  }

  public SkuItemHolder_ idWith(@Nullable CharSequence key) {
    // Hashing the key to a long lets string keys, such as a SKU id, serve as stable Epoxy ids.
    id(IdUtils.hashString64Bit(key));
    return this;
  }
}
