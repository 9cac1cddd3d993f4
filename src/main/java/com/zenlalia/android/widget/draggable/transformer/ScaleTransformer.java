/*
 * Shrinks the dragged view through its scale properties, leaving its layout size unchanged.
 * applyTranslation only moves the pivot to the lower right corner, inset by the offsets, so the
 * scale set in applyScale pulls the view toward that corner.
 */
package com.zenlalia.android.widget.draggable.transformer;

import android.view.View;

class ScaleTransformer extends Transformer {

    ScaleTransformer(View target, View container) {
        super(target, container);
    }

    @Override
    public void applyTranslation(float transValue) {
        getTarget().setPivotX(getTarget().getWidth() - getRightOffset());
        getTarget().setPivotY(getTarget().getHeight() - getBottomOffset());
    }

    @Override
    public void applyScale(float scaleValue){
        // Example: scaleValue 100 with dragWidth 200 gives a scale of 0.5, and a scaleValue equal
        // to dragWidth gives 0.
        getTarget().setScaleX(1 - (float) scaleValue / getDragWidth());
        getTarget().setScaleY(1 - (float) scaleValue / getDragHeight());
    }

    @Override
    public boolean isNearStart(){
        return (getTarget().getRight() - getRightOffset()) < getContainer().getWidth() * 0.6;
    }

    @Override
    public boolean isPastThreshold(){
        return (getTarget().getRight() - getRightOffset()) > (getContainer().getWidth() * 1.25);
    }

    @Override
    public boolean isAtBottom(){
        return getTarget().getBottom() == getContainer().getHeight();
    }

    @Override
    public boolean isAtEnd(){
        return getTarget().getRight() == getContainer().getWidth();
    }

    @Override
    public int getOffsetX(){
        return getMeasuredWidth();
    }

    @Override
    public int getOffsetY(){
        return getTarget().getHeight();
    }

}
