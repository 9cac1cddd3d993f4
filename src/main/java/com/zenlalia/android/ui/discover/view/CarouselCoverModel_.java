/*
 * Describes one carousel row of the discover list to the Epoxy library. It builds a CarouselCover
 * view in code and, on bind, pushes the model's padding, fixed-size flag, sizing and child models
 * onto it. Bind, unbind and visibility events go to optional listeners. A BitSet records which
 * setters ran, and bind uses it to pick one padding option and one of the two sizing options. When
 * a view held an earlier model of this class, bind(object, otherModel) only pushes values that
 * differ from it; each chained setter calls onMutation first, and addTo demands that models was
 * given.
 */
package com.zenlalia.android.ui.discover.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.IdUtils;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class CarouselCoverModel_ extends EpoxyModel<CarouselCover>
        implements GeneratedModel<CarouselCover>, CarouselCoverModelBuilder {
    /**
     * Stays null until models is called, despite the annotation; addTo throws if
     * it was never set.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    /**
     * Bit 1 marks numViewsToShowOnScreen and bit 2 the prefetch count. Bits 3, 4 and 5 mark
     * padding given as a resource, in dp, or as a Carousel.Padding, and bit 6 marks models.
     */
    private final BitSet setFields = new BitSet(7);

    /**
     * The four listeners are only read here; equals and hashCode count each by whether it is set,
     * so swapping one listener for another is not seen as a change.
     */
    private OnModelBoundListener<CarouselCoverModel_, CarouselCover> boundListener;
    private OnModelUnboundListener<CarouselCoverModel_, CarouselCover> unboundListener;
    private OnModelVisibilityStateChangedListener<CarouselCoverModel_, CarouselCover> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CarouselCoverModel_, CarouselCover> visibilityChangedListener;
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0F;
    private int initialPrefetchItemCount_Int = 0;
    @DimenRes
    private int paddingRes_Int = 0;
    /**
     * Used when no padding option is set: bind then still passes this -1 to setPaddingDp.
     */
    private int paddingDp_Int = -1;
    @Nullable
    private Carousel.Padding padding_Padding = null;

    @Override
    protected CarouselCover buildView(ViewGroup parent) {
        CarouselCover view = new CarouselCover(parent.getContext());
        // Full width, with height taken from the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(CarouselCover object, EpoxyModel otherModel) {
        // A model of another type says nothing about what the view holds, so every value is
        // applied as in a first bind.
        if (!(otherModel instanceof CarouselCoverModel_)) {
            bind(object);
            return;
        }
        CarouselCoverModel_ that = (CarouselCoverModel_) otherModel;
        // Padding options are tried in the order resource, dp, Padding object, and the first whose
        // bit is set wins. Its setter runs only when the value differs from the previous model.
        // For example, a previous dp of 8 and a new one of 16 calls setPaddingDp(16), while 8 and
        // 8 calls nothing.
        if (setFields.get(3)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (setFields.get(4)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (setFields.get(5)) {
            // If the previous model used another option, the view holds that padding, so the
            // Padding object is applied even when both objects compare equal, for instance when
            // both are null.
            if (that.setFields.get(5)) {
                if ((padding_Padding != null) ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    object.setPadding(padding_Padding);
                }
            } else {
                object.setPadding(padding_Padding);
            }
        } else {
            // With no padding option set here, the view is reset to the default dp value only if
            // the previous model had applied an option; otherwise it already holds that default.
            if (that.setFields.get(3) || that.setFields.get(4) || that.setFields.get(5)) {
                object.setPaddingDp(paddingDp_Int);
            }
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        // Sizing follows the same scheme: numViewsToShowOnScreen wins over the prefetch count.
        // With neither set, the view gets numViewsToShowOnScreen(0F) only when the previous model
        // had set one of them.
        if (setFields.get(1)) {
            // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, as equals
            // does.
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (setFields.get(2)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else {
            if (that.setFields.get(1) || that.setFields.get(2)) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        }
        // The child list is compared with List.equals, so a new list holding equal models skips
        // setModels.
        if ((models != null) ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void bind(CarouselCover object) {
        // With no earlier model, every group is applied. The fallbacks are setPaddingDp(-1) and
        // setNumViewsToShowOnScreen(0F) when nothing was set.
        if (setFields.get(3)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (setFields.get(4)) {
            object.setPaddingDp(paddingDp_Int);
        } else if (setFields.get(5)) {
            object.setPadding(padding_Padding);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        object.setHasFixedSize(hasFixedSize_Boolean);
        if (setFields.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (setFields.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        object.setModels(models);
    }

    @Override
    public void handlePostBind(CarouselCover object, int position) {
        // The bound listener runs before the check, so a listener that changes this model is
        // reported by the check that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CarouselCover object, int position) {
        // Runs before bind and checks that the model was not changed after it was added to the
        // controller, passing this message if it was.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(CarouselCover object) {
        // The unbound listener sees the view before clear resets it.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public void onVisibilityStateChanged(int viewVisibility, CarouselCover object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, viewVisibility);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselCover object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource; asking for one always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // All instances share view type 0.
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returning the full span count makes the row fill the whole width of a grid.
        return width;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy saves this view's state when it is recycled and restores it on a later bind, so
        // the carousel can keep its scroll position.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CarouselCoverModel_)) {
            return false;
        }
        // The base class's comparison must pass before the fields here are checked.
        if (!super.equals(o)) {
            return false;
        }
        CarouselCoverModel_ that = (CarouselCoverModel_) o;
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
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        // All three padding fields are compared even when their bits are clear. This works because
        // the setters reset unused options to their defaults; paddingDp, for example, sets
        // paddingRes to 0 and padding to null.
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if ((padding_Padding != null) ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        if ((models != null) ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + part. Listeners and the boolean add 1 or 0,
        // matching how equals compares them.
        int result = super.hashCode();
        result = 31 * result + ((boundListener != null) ? 1 : 0);
        result = 31 * result + ((unboundListener != null) ? 1 : 0);
        result = 31 * result + ((visibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((visibilityChangedListener != null) ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // +0.0f hashes to 0, and so does -0.0f because -0.0f != +0.0f is false in Java; any other
        // value adds its bit pattern.
        result = 31 * result + ((numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0));
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + ((padding_Padding != null) ? padding_Padding.hashCode() : 0);
        result = 31 * result + ((models != null) ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and the base model's own text follows the closing brace.
        return "CarouselCoverModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public CarouselCoverModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselCoverModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Setting a dp padding clears the other two padding options, so only one of them is applied.
     */
    public CarouselCoverModel_ paddingDp(int paddingDp) {
        setFields.set(4);
        setFields.clear(3);
        // Resetting the unused options to their defaults keeps equals and hashCode from seeing
        // values of options no longer in force.
        paddingRes_Int = 0;
        setFields.clear(5);
        padding_Padding = null;
        onMutation();
        paddingDp_Int = paddingDp;
        return this;
    }

    public CarouselCoverModel_ numViewsToShowOnScreen(float numViews) {
        // Bit 1 on and bit 2 off, with the prefetch count zeroed, so bind applies only the number
        // of views.
        setFields.set(1);
        setFields.clear(2);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        numViewsToShowOnScreen_Float = numViews;
        return this;
    }

    public CarouselCoverModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        // A null list is refused here, so bit 6 being set means the field holds a list.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        setFields.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo and the debug validation run before the check on models.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Adding this model to a controller without calling models throws
        // IllegalStateException.
        if (!setFields.get(6)) {
            throw new IllegalStateException("A value is required for models");
        }
    }
}
