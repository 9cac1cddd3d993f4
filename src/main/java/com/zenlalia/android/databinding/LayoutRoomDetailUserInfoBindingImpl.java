/*
 * Binds the room-detail user-info layout: twelve child views found by id, eleven TextViews and one
 * ImageView, are handed to the superclass, and the root RelativeLayout is kept here. Nothing is
 * bound to these views, so a rebind only clears the dirty flag.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.R;

public class LayoutRoomDetailUserInfoBindingImpl extends LayoutRoomDetailUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Each index is the view's slot in the 13-entry array from mapBindings; slot 0 holds the
        // root, so the ids use slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.income, 1);
        sViewsWithIds.put(R.id.journey, 2);
        sViewsWithIds.put(R.id.preference, 3);
        sViewsWithIds.put(R.id.constellation, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.rooms, 6);
        sViewsWithIds.put(R.id.education, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.profession, 9);
        sViewsWithIds.put(R.id.marriage, 10);
        sViewsWithIds.put(R.id.age, 11);
        sViewsWithIds.put(R.id.roomDetailImage, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutRoomDetailUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutRoomDetailUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: the first argument is slot
        // 11, mapped from R.id.age, and the tenth is slot 12, the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings resets it to zero until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never forces a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, which is all this binding's rebind does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
