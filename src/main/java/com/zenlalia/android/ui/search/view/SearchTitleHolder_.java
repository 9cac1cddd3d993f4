/*
 * Epoxy model for a search section title. It adds builder setters, bind and visibility hooks, and
 * value equality to SearchTitleHolder so Epoxy can diff it. Each setter calls onMutation before
 * changing state and returns this, so calls chain. The title and subtitles go to id, the type is
 * stored directly, and the divider flag goes to setShowDivider. Each lifecycle hook forwards to
 * its optional listener only when that listener is set. The pre-bind and post-bind checks compare
 * the model with the state recorded when it was added to a controller.
 */
package com.zenlalia.android.ui.search.view;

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

import org.jetbrains.annotations.NotNull;

public class SearchTitleHolder_ extends SearchTitleHolder implements GeneratedModel<SearchTitleHolder.ViewHolder>, SearchTitleHolderBuilder {
  /**
   * These are optional callbacks, each read by one hook below and skipped when null. equals and
   * hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected SearchTitleHolder.ViewHolder createNewHolder() {
    return new SearchTitleHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_search_title;
  }

  @Override
  public void handlePostBind(SearchTitleHolder.ViewHolder object, int position) {
    // The listener runs before the validation, so any model change it makes is reported with the
    // "during the bind call" message.
    OnModelBoundListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> listener = onBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchTitleHolder.ViewHolder object, int position) {
    // This runs before binding, so a setter called between addTo and bind is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SearchTitleHolder.ViewHolder object) {
    OnModelUnboundListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> listener = onUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchTitleHolder_ setType(@NotNull String type) {
    // onMutation must come before the write so Epoxy can flag a change made after the model was
    // added.
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public SearchTitleHolder_ id(@Nullable CharSequence title,
      @Nullable CharSequence... subTitles) {
    // The title and subtitles together form the model id, so the same text gives the same id when
    // the list is rebuilt.
    super.id(title, subTitles);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchTitleHolder.ViewHolder object) {
    OnModelVisibilityStateChangedListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int extraPaddingTop,
      int extraPaddingBottom, SearchTitleHolder.ViewHolder object) {
    OnModelVisibilityChangedListener<SearchTitleHolder_, SearchTitleHolder.ViewHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, extraPaddingTop, extraPaddingBottom);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state after it is added, which the pre-bind and post-bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public SearchTitleHolder_ setShowDivideLine(boolean showDivideLine) {
    onMutation();
    // The builder name setShowDivideLine maps to the parent's setShowDivider. equals, hashCode and
    // toString read the flag back through isShowDivider.
    super.setShowDivider(showDivideLine);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchTitleHolder_)) return false;
    if (!super.equals(o)) return false;

    SearchTitleHolder_ that = (SearchTitleHolder_) o;
    // A listener counts only by whether it is present, so two models holding different non-null
    // bound listeners still compare equal.
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isShowDivider() != that.isShowDivider())
    { return false; }
    // This comparison handles null: two null types are equal, but a null type and the string "a"
    // are not.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mixes the same fields in the same order as equals, so equal models get equal
    // hashes. For example, with a super hash h, no listeners, the divider shown and a null type,
    // the result is (h·31⁴·31+1)·31.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isShowDivider() ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label says showDivideLine, but the value comes from isShowDivider.
    return new StringBuilder("SearchTitleHolder_{showDivideLine=").append(isShowDivider())
        .append(", type=").append(type)
        .append("}").append(super.toString()).toString();
  }

  @Override
  public SearchTitleHolderBuilder setTitle(@Nullable CharSequence title,
      @Nullable CharSequence[] subTitles) {
    // The interface's varargs setter forwards here, so both paths share id.
    return id(title, subTitles);
  }
}
