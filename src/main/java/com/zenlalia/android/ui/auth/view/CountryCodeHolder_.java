/*
 * Epoxy model for one country code row: the builder setters store the config and listener, the
 * library creates the view holder from the holder_country_code layout, and the bind, visibility
 * and unbind hooks forward to optional callbacks. Setters call onMutation first, and the pre- and
 * post-bind hooks check that the model did not change after it was added to a controller. equals
 * and hashCode decide whether the row needs rebinding, so they cover the config and only the
 * presence of each listener.
 */
package com.zenlalia.android.ui.auth.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenlalia.android.R;
import com.zenlalia.android.api.response.dto.CountryCodeConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CountryCodeHolder_ extends CountryCodeHolder implements CountryCodeHolderBuilder, GeneratedModel<CountryCodeHolder.ViewHolder> {
    /**
     * Optional lifecycle callbacks; each hook below calls its own one only when it is non-null,
     * and equals and hashCode look only at whether each is set, not at which object it is.
     */
    private OnModelBoundListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public CountryCodeHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.holder_country_code;
    }

    @Override
    protected CountryCodeHolder.ViewHolder createNewHolder() {
        return new CountryCodeHolder.ViewHolder();
    }

    /**
     * Adds the model through the superclass first, then runs the library's debug checks against
     * the same controller.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CountryCodeHolder.ViewHolder object, int position) {
        // Runs before binding and fails with this message if the model's state differs from when
        // it was added.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CountryCodeHolder.ViewHolder object, int position) {
        // The bound callback runs before the check, so a callback that mutates the model is caught
        // by the second message.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int i, CountryCodeHolder.ViewHolder object) {
        OnModelVisibilityStateChangedListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, i);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CountryCodeHolder.ViewHolder object) {
        OnModelVisibilityChangedListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void unbind(CountryCodeHolder.ViewHolder object) {
        OnModelUnboundListener<CountryCodeHolder_, CountryCodeHolder.ViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public CountryCodeHolder_ countryCodeConfig(@NotNull CountryCodeConfig countryCodeConfig) {
        // onMutation runs before the field changes so the library can reject edits to a model
        // already added; the config then feeds equals, hashCode and toString.
        this.onMutation();
        this.countryCodeConfig = countryCodeConfig;
        return this;
    }

    @Override
    public CountryCodeHolder_ listener(@Nullable CountryCodeController.CountryCodeListener countryCodeListener) {
        this.onMutation();
        // Stored through the superclass setter; CountryCodeClickListener reads it back through
        // getListener on each click.
        super.setListener(countryCodeListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountryCodeHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CountryCodeHolder_ blanketEpoxyModel_ = (CountryCodeHolder_) o;
        // Listeners are compared by presence only: two models with different non-null listeners
        // but equal configs and equal superclass state are equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (blanketEpoxyModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (blanketEpoxyModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (blanketEpoxyModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (blanketEpoxyModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        CountryCodeConfig countryCodeConfig = this.countryCodeConfig;
        // Null-safe config comparison: equal when both are null, or when this config's equals
        // accepts the other one.
        if (countryCodeConfig != null ? !countryCodeConfig.equals(blanketEpoxyModel_.countryCodeConfig) : blanketEpoxyModel_.countryCodeConfig != null) {
            return false;
        }
        if ((this.getListener() == null) != (blanketEpoxyModel_.getListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int hasBoundListener = this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0;
        int hasUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0;
        int hasVisibilityStateListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0;
        int hasVisibilityListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0;
        CountryCodeConfig countryCodeConfig = this.countryCodeConfig;
        int hasListener = 0;
        int configHash = countryCodeConfig != null ? countryCodeConfig.hashCode() : 0;
        if (this.getListener() != null) {
            hasListener = 1;
        }
        // Folds each part in with the factor 31 using wrapping int arithmetic; for example, with
        // superclass hash 1, no callbacks, a null config and a listener set, the result is 31^6 +
        // 1 = 887503682.
        return (((((result * 31 + hasBoundListener) * 31 + hasUnboundListener) * 31 + hasVisibilityStateListener) * 31 + hasVisibilityListener) * 31 + configHash) * 31 + hasListener;
    }

    @Override
    public String toString() {
        // The superclass string is appended after the closing brace, so the text shows this
        // model's own fields first.
        return new StringBuilder("CountryCodeHolder_{countryCodeConfig=").append(this.countryCodeConfig).append(", listener=").append(this.getListener()).append("}").append(super.toString()).toString();
    }
}
