package com.zenlalia.android.ui.follow.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.zenlalia.android.ui.discover.view.HeaderHolder;
import com.zenlalia.android.ui.discover.view.model.HeaderData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds listener hooks, change checks and builder setters to HeaderTopSpacingHolder. The layout is
 * set by getDefaultLayout.
 */
public class HeaderTopSpacingHolder_ extends HeaderTopSpacingHolder implements GeneratedModel<HeaderHolder.ViewHolder>, HeaderTopSpacingHolderBuilder {
  private OnModelBoundListener<HeaderTopSpacingHolder_, HeaderHolder.ViewHolder> boundListener;

  private OnModelUnboundListener<HeaderTopSpacingHolder_, HeaderHolder.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HeaderTopSpacingHolder_, HeaderHolder.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HeaderTopSpacingHolder_, HeaderHolder.ViewHolder> visibilityListener;

  @Override
  public void unbind(@NonNull HeaderHolder.ViewHolder holder) {
    // Clears the click listener so a recycled container no longer calls into this model.
    holder.getContainer().setOnClickListener(null);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeaderTopSpacingHolder_)) return false;
    if (!super.equals(o)) return false;
    HeaderTopSpacingHolder_ that = (HeaderTopSpacingHolder_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null lambda with
    // another does not count as a change.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Only headerData and the text resource are compared by value.
    if (headerData != null ? !headerData.equals(that.headerData) : that.headerData != null) {
      return false;
    }
    if (getTextRes() != that.getTextRes()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: a listener adds only 1 or 0, so equal models always get equal hash codes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (headerData != null ? headerData.hashCode() : 0);
    result = 31 * result + getTextRes();
    return result;
  }

  @Override
  public String toString() {
    // The value printed as title is the text resource id taken from getTextRes.
    return "HeaderTopSpacingHolder_{" +
        "headerData=" + headerData +
        ", title=" + getTextRes() +
        "}" + super.toString();
  }

  @Override
  protected HeaderHolder.ViewHolder createNewHolder() {
    return new HeaderHolder.ViewHolder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.follow_list_header_top_spacing;
  }

  @Override
  public HeaderTopSpacingHolderBuilder idText(CharSequence key) {
    return setIdFromText(key);
  }

  @Override
  public HeaderTopSpacingHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, HeaderHolder.ViewHolder holder,
                                     int position) {
    // Throws if a setter ran after addTo. Each setter calls onMutation, which is what makes such a
    // change detectable.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HeaderHolder.ViewHolder holder, int position) {
    // The bound listener runs before the check below, so a listener that changes the model is
    // caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderHolder.ViewHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, HeaderHolder.ViewHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  public HeaderTopSpacingHolder_ setClickListener(
      Function1<? super HeaderData, Unit> clickListener) {
    // onMutation has to run before the field changes so that a change after addTo is reported.
    onMutation();
    this.listener = clickListener;
    return this;
  }

  @Override
  public HeaderTopSpacingHolder_ setHeaderData(HeaderData headerData) {
    onMutation();
    this.headerData = headerData;
    return this;
  }

  @Override
  public HeaderTopSpacingHolder_ setTitleRes(@StringRes int titleRes) {
    onMutation();
    // The title is stored as textRes, which equals and hashCode read through getTextRes.
    super.setTextRes(titleRes);
    return this;
  }

  public HeaderTopSpacingHolder_ setIdFromText(CharSequence key) {
    // Equal keys always give equal ids. Different keys can still collide in the 64-bit hash.
    return id(IdUtils.hashString64Bit(key));
  }
}
