/*
 * Shrinks the dragged view by rewriting the width and height in its RelativeLayout params, then
 * positions it by calling layout on it directly. applyScale sets the size from the drag distance.
 * applyTranslation then places the view with its right edge measured from the cached measured
 * width, so it reads the params that applyScale just wrote. The state checks compare the view's
 * edges, corrected by the right and bottom offsets, with the container size.
 */
package com.zenlalia.android.widget.draggable.transformer;

import android.view.View;
import android.widget.RelativeLayout;

class LayoutShrinkTransformer extends Transformer {
    private final RelativeLayout.LayoutParams layoutParams;

    LayoutShrinkTransformer(View target, View container) {
        super(target, container);
        layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
    }


    @Override
    public int getOffsetX(){
        // Example: with dragWidth 2, measured width 400 and right offset 10, this gives (1 - 0.5)
        // * 400 + 10 = 210.
        return (int) ( (1-1f/getDragWidth()) * getMeasuredWidth() + getRightOffset() );
    }

    @Override
    public int getOffsetY(){
        return (int) ( (1-1f/getDragHeight()) * getMeasuredHeight() + getBottomOffset() );
    }


    @Override
    public void applyTranslation(float transValue) {
        // Places the resized view so its right edge follows the drag offset from the measured width.
        int right = (int) (getMeasuredWidth() - transValue * getRightOffset());
        int left = right - layoutParams.width;
        int top = getTarget().getTop();
        int bottom = top + layoutParams.height;

        getTarget().layout(left, top, right, bottom);
    }

    @Override
    public void applyScale(float scaleValue){
        // Change the size of the dragged view based on how far it is being dragged
        layoutParams.width = (int) ( (1-scaleValue/getDragWidth()) * (float) getMeasuredWidth());
        layoutParams.height = (int) ( (1-scaleValue/getDragHeight()) * (float) getMeasuredHeight());
        getTarget().setLayoutParams(layoutParams);
    }

    @Override
    public boolean isNearStart(){
        // Both threshold checks use the left edge minus the right offset. In a 1000 px container
        // the view is near the start below 50 and past the threshold above 750.
        return (getTarget().getLeft() - getRightOffset()) <  (getContainer().getWidth() * 0.05);
    }

    @Override
    public boolean isPastThreshold(){
        return (getTarget().getLeft() - getRightOffset()) > (getContainer().getWidth() * 0.75);
    }

    @Override
    public boolean isAtBottom(){
        return (getTarget().getBottom() + getBottomOffset()) == getContainer().getHeight();
    }

    @Override
    public boolean isAtEnd(){
        return (getTarget().getRight() + getRightOffset()) == getContainer().getWidth();
    }
}
