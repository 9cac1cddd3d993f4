/*
 * Picks the shrink strategy: a layout-resizing transformer when shouldShrink is true, otherwise a
 * view-scaling one.
 */
package com.zenlalia.android.widget.draggable.transformer;

import android.view.View;

public class TransformerFactory {
    public Transformer create(boolean shouldShrink, View target, View container){
        return shouldShrink ?
                new LayoutShrinkTransformer(target, container) :
                new ScaleTransformer(target, container);
    }
}
