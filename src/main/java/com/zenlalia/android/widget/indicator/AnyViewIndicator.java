/*
 * Shows a row or column of small indicator views, one per item, and highlights the current
 * position. initAttributes reads sizes, margins, drawables, animators and orientation from XML and
 * fills in defaults. updateIndicators rebuilds the children when the item count changes.
 * updateSelection moves the selected drawable and its animation from previousPosition to the
 * current position. The count and position come from getCount and getCurrentPosition.
 */
package com.zenlalia.android.widget.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.zenlalia.android.R;

import timber.log.Timber;

public class AnyViewIndicator extends LinearLayout {

    private int indicatorMargin = -1;
    private int indicatorWidth = -1;
    private int indicatorHeight = -1;
    // default animator resource
    private int animatorResId = R.animator.indicator_scale_with_alpha;
    private int immediateAnimatorResId = 0;
    private Animator animatorOut;
    private Animator animatorIn;
    private Animator immediateAnimatorOut;
    private Animator immediateAnimatorIn;

    private int currentPosition;
    private int count;
    protected int previousPosition = -1;


    // default indicator drawable resource
    private int indicatorBackgroundResId = R.drawable.indicator_dot;
    /**
     * Starts as the selected drawable, so by default unselected indicators share it.
     */
    private int indicatorUnselectedBackgroundResId = indicatorBackgroundResId;
    private boolean animated = true;

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.a);
            // Attributes are read by index, and -1 marks an unset dimension so that the defaults
            // below can replace it.
            indicatorWidth = typedArray.getDimensionPixelSize(8, -1);
            indicatorHeight = typedArray.getDimensionPixelSize(5, -1);
            indicatorMargin = typedArray.getDimensionPixelSize(6, -1);
            animatorResId = typedArray.getResourceId(1, R.animator.indicator_scale_with_alpha);
            immediateAnimatorResId = typedArray.getResourceId(2, 0);
            indicatorBackgroundResId = typedArray.getResourceId(3, R.drawable.indicator_dot);
            indicatorUnselectedBackgroundResId = typedArray.getResourceId(4, indicatorBackgroundResId);
            animated = typedArray.getBoolean(0, true);
            // Only the value 1 selects vertical; an unset attribute (-1) or any other value gives
            // horizontal.
            setOrientation(typedArray.getInt(7, -1) == 1 ? VERTICAL : HORIZONTAL);
            typedArray.recycle();
        }

        // Unset or negative sizes and margins fall back to 5dp, converted to pixels by dpToPx.
        indicatorWidth = (indicatorWidth < 0) ? dpToPx(5.0f) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dpToPx(5.0f) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dpToPx(5.0f) : indicatorMargin;

        animatorResId = (animatorResId == 0) ? R.animator.indicator_scale_with_alpha : animatorResId;

        animatorOut = createAnimatorOut(context);
        // The zero-duration copies are used when the indicators are rebuilt, so new views jump
        // straight to their end state.
        immediateAnimatorOut = createAnimatorOut(context);
        immediateAnimatorOut.setDuration(0);

        animatorIn = createAnimatorIn(context);
        immediateAnimatorIn = createAnimatorIn(context);
        immediateAnimatorIn.setDuration(0);

        // A resource id of 0 falls back to the default dot, and the unselected drawable then falls
        // back to the selected one.
        indicatorBackgroundResId = (indicatorBackgroundResId == 0) ? R.drawable.indicator_dot :
                indicatorBackgroundResId;

        indicatorUnselectedBackgroundResId = (indicatorUnselectedBackgroundResId == 0) ?
                indicatorBackgroundResId : indicatorUnselectedBackgroundResId;
    }

    private Animator createAnimatorOut(Context context) {
        return AnimatorInflater.loadAnimator(context, animatorResId);
    }

    private Animator createAnimatorIn(Context context) {
        Animator animatorIn;
        if (immediateAnimatorResId == 0) {
            // Without a dedicated animator, play the default one in reverse.
            animatorIn = AnimatorInflater.loadAnimator(context, animatorResId);
            animatorIn.setInterpolator(new ReverseInterpolator());
        } else {
            animatorIn = AnimatorInflater.loadAnimator(context, immediateAnimatorResId);
        }
        return animatorIn;
    }

    protected void updateSelection() {
        // Ending the running animators leaves the views they were animating at their end values
        // before the animators are retargeted below.
        if (animated) {
            if (animatorIn.isRunning()) {
                animatorIn.end();
                animatorIn.cancel();
            }

            if (animatorOut.isRunning()) {
                animatorOut.end();
                animatorOut.cancel();
            }
        }

        View currentIndicator;
        // A previousPosition of -1 means nothing was selected yet. getChildAt returns null for an
        // index out of range, so a stale position left after a rebuild is skipped.
        if (previousPosition >= 0 && (currentIndicator = getChildAt(previousPosition)) != null) {
            currentIndicator.setBackgroundResource(indicatorUnselectedBackgroundResId);
            if (animated) {
                animatorIn.setTarget(currentIndicator);
                animatorIn.start();
            }
        }

        View selectedIndicator;
        int selectingPosition = getCurrentPosition();
        if ((selectedIndicator = getChildAt(selectingPosition)) != null) {
            selectedIndicator.setBackgroundResource(indicatorBackgroundResId);
            if (animated) {
                animatorOut.setTarget(selectedIndicator);
                animatorOut.start();
            }
        }

        // Stored so the next call can return this indicator to the unselected look.
        previousPosition = selectingPosition;
    }

    protected void updateIndicators() {
        int count = getCount();
        int currentCount = getChildCount();

        Timber.d("updateCircleIndicator currentCount =" + currentCount + ", newCount=" + count);

        // Children are rebuilt only when the count changes; with an equal count the selection is
        // left to updateSelection.
        if (count == currentCount) {
            return;
        }

        // Keeps the current position when the old previous position still fits the new count, and
        // clears it otherwise.
        if (previousPosition < count) {
            previousPosition = getCurrentPosition();
        } else {
            previousPosition = -1;
        }

        // Fall back to the first indicator when items exist.
        if (previousPosition == -1 && count > 0) {
            previousPosition = 0;
        }

        removeAllViews();

        count = getCount();
        if (count > 0) {
            int currentItem = getCurrentPosition();
            int orientation = getOrientation();
            // A negative current position is treated as 0, so with count 3 and position -1 the
            // first dot gets the selected drawable.
            currentItem = currentItem < 0 ? 0 : currentItem;
            for (int i = 0; i < count; i++) {
                if (currentItem == i) {
                    addIndicator(orientation, indicatorBackgroundResId, immediateAnimatorOut);
                } else {
                    addIndicator(orientation, indicatorUnselectedBackgroundResId, immediateAnimatorIn);
                }
            }
        }
    }

    protected int getCount() {
        return count;
    }

    protected int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The parameter hides the field of the same name. The same shared zero-duration animator is
     * retargeted on every call, so a still-running one is ended first and the previous indicator
     * reaches its final state.
     */
    private void addIndicator(int orientation, @DrawableRes int backgroundDrawableId, Animator animatorOut) {
        if (animated && animatorOut.isRunning()) {
            animatorOut.end();
            animatorOut.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        // addView with a width and height gives LinearLayout params, which is why the cast below
        // holds.
        addView(indicator, indicatorWidth, indicatorHeight);

        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        if (orientation == HORIZONTAL) {
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
        } else {
            params.topMargin = indicatorMargin;
            params.bottomMargin = indicatorMargin;
        }
        indicator.setLayoutParams(params);

        if (animated) {
            animatorOut.setTarget(indicator);
            animatorOut.start();
        }
    }

    /**
     * Maps progress 0 to 1 and 1 to 0, so the out animator plays backwards. At a quarter of the
     * duration it shows the three-quarter frame.
     */
    private class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            return Math.abs(1.0f - value);
        }
    }

    /**
     * dp to px conversion.
     */
    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 2.625 gives
        // 13.125 + 0.5, which truncates to 13.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

}
