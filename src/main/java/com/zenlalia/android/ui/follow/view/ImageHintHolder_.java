/*
 * Extends ImageHintHolder into an Epoxy model for a list row that shows an image resource and a
 * hint string resource, inflated from follow_list_image_hint. Each setter reports the change to
 * Epoxy before storing the value. equals and hashCode cover both resources, so Epoxy's diffing can
 * tell when a row must be rebound. Binding runs in order: pre-bind validation, the optional bound
 * listener, then post-bind validation. Unbind and the visibility callbacks only forward to their
 * listener when one is set.
 */
package com.zenlalia.android.ui.follow.view;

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

public class ImageHintHolder_ extends ImageHintHolder implements GeneratedModel<ImageHintHolder.ViewHolder>, ImageHintHolderBuilder {
    /**
     * Each listener is optional, and the bind, unbind and visibility methods below call it only
     * when it is non-null.
     */
    private OnModelBoundListener<ImageHintHolder_, ImageHintHolder.ViewHolder> boundListener;
    private OnModelUnboundListener<ImageHintHolder_, ImageHintHolder.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ImageHintHolder_, ImageHintHolder.ViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ImageHintHolder_, ImageHintHolder.ViewHolder> visibilityListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImageHintHolder_)) return false;
        if (!super.equals(o)) return false;
        ImageHintHolder_ that = (ImageHintHolder_) o;
        // Listeners are compared by presence alone, not by identity, so two models holding
        // different listener objects still count as equal if both have one.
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
        if (getImageRes() != that.getImageRes()) {
            return false;
        }
        if (getHintRes() != that.getHintRes()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash, then folds in each listener's presence as 1 or 0 and
        // both resource ids with factor 31. This keeps models that are equal under equals at the
        // same hash.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + getImageRes();
        result = 31 * result + getHintRes();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ImageHintHolder_{").append("imageRes=")
                .append(getImageRes()).append(", ").append("hintRes=")
                .append(getHintRes()).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public ImageHintHolder_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Default implementation.
     * @see ImageHintHolderBuilder#setImageRes(int)
     */
    @Override
    public ImageHintHolder_ setImageRes(@DrawableRes int imageRes) {
        // onMutation runs before the value changes, so Epoxy can check that the model is not
        // altered after being added to a controller.
        this.onMutation();
        super.assignImageRes(imageRes);
        return this;
    }

    /**
     * Default implementation.
     * @see ImageHintHolderBuilder#setHintRes(int)
     */
    @Override
    public ImageHintHolder_ setHintRes(@StringRes int hintRes) {
        this.onMutation();
        super.assignHintRes(hintRes);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.follow_list_image_hint;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ImageHintHolder.ViewHolder object, int position) {
        // Fails with the given message if the model's state differs from the state recorded when
        // it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ImageHintHolder.ViewHolder holder, int position) {
        OnModelBoundListener<ImageHintHolder_, ImageHintHolder.ViewHolder> listener = boundListener;
        if (listener != null) {
            // The listener runs before the second check, so a listener that mutates the model is
            // caught by that check.
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ImageHintHolder.ViewHolder holder) {
        OnModelUnboundListener<ImageHintHolder_, ImageHintHolder.ViewHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ImageHintHolder.ViewHolder holder) {
        OnModelVisibilityStateChangedListener<ImageHintHolder_, ImageHintHolder.ViewHolder> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageHintHolder.ViewHolder holder) {
        OnModelVisibilityChangedListener<ImageHintHolder_, ImageHintHolder.ViewHolder> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model first. addWithDebugValidation then lets Epoxy validate the
        // addition and remember the state that the bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected ImageHintHolder.ViewHolder createNewHolder() {
        return new ImageHintHolder.ViewHolder();
    }

    /**
     * Default implementation.
     * @see ImageHintHolderBuilder#setIdText(CharSequence)
     */
    @Override
    public ImageHintHolderBuilder setIdText(@Nullable CharSequence charSequence) {
        // Delegates to setIdFromText, so the builder interface and the direct API share one id
        // rule.
        return setIdFromText(charSequence);
    }

    public ImageHintHolder_ setIdFromText(@Nullable CharSequence charSequence) {
        // Hashes the text to a 64-bit id. The same text always yields the same id, so two rows
        // with equal text get the same id.
        id(IdUtils.hashString64Bit(charSequence));
        return this;
    }
}
