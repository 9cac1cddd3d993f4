/*
 * Base for the drag shrink strategies, holding the dragged view, its container, the drag extents
 * and the right and bottom offsets that subclasses use to size, place and test the view. Both
 * subclasses divide by the drag width and height in applyScale, so these must be set first.
 * Measured sizes are cached on first read, and later changes to the view's measured size are not
 * seen unless setHeight overrides the height.
 */
package com.zenlalia.android.widget.draggable.transformer;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class Transformer {
    private final View target;
    private final View container;
    private int bottomOffset;
    private int rightOffset;
    private float dragWidth, dragHeight;
    private int measuredHeight;
    private int measuredWidth;

    public Transformer(View target, View container) {
        this.target = target;
        this.container = container;
    }

    public void setDragWidth(float dragWidth) {
        this.dragWidth = dragWidth;
    }

    public void setDragHeight(float dragHeight) {
        this.dragHeight = dragHeight;
    }

    /**
     * A height of zero or less is ignored. A positive height both fixes the cached value and
     * writes it into the target's RelativeLayout params.
     */
    public void setHeight(int height){
        if(height > 0){
            measuredHeight = height;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
            layoutParams.height = height;
            target.setLayoutParams(layoutParams);
        }
    }

    public int getMeasuredHeight(){
        // Zero means not yet cached. A read before the view is measured caches zero again, so the
        // next call tries once more.
        if(measuredHeight == 0){
            measuredHeight = target.getMeasuredHeight();
        }
        return measuredHeight;
    }

    public int getMeasuredWidth(){
        if(measuredWidth == 0){
            measuredWidth = target.getMeasuredWidth();
        }
        return measuredWidth;
    }

    /**
     * Returns the container view that holds the dragged view.
     */
    protected View getContainer(){
        return container;
    }

    /**
     * Returns the dragged view.
     */
    protected View getTarget(){
        return target;
    }

    public float getDragWidth() {
        return dragWidth;
    }

    public float getDragHeight() {
        return dragHeight;
    }

    public boolean isInUpperHalf() {
        View container = this.container;
        float containerHalfHeight = container.getHeight() * 0.5f;
        View v = target;
        // Compares the view's vertical centre with the container's midpoint. Example: a view 100
        // tall at y 150 in a 400 tall container has its centre at 200, which is not below 200, so
        // this returns false.
        return v.getY() + v.getHeight() * 0.5f < containerHalfHeight;
    }

    public boolean isAtTop() {
        return target.getTop() == 0;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public int getRightOffset() {
        return rightOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = Math.round(bottomOffset);
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = Math.round(rightOffset);
    }

    public abstract int getOffsetX();

    public abstract int getOffsetY();

    public abstract void applyTranslation(float transValue);

    public abstract void applyScale(float scaleValue);

    public abstract boolean isNearStart();

    public abstract boolean isPastThreshold();

    public abstract boolean isAtEnd();

    public abstract boolean isAtBottom();
}
