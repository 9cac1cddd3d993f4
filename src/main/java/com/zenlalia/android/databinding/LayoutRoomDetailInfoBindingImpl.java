/*
 * Binds a LinearLayout that includes a user-info layout and an anchor-info layout, holding their
 * bindings as children. The parent has no data of its own. invalidateAll, hasPendingBindings and
 * executeBindings each handle the parent's single dirty bit and then pass through to both child
 * bindings.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.R;

public class LayoutRoomDetailInfoBindingImpl extends LayoutRoomDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 and the two included layouts at 1 and 2, both placed directly
        // under the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_room_detail_user_info", "layout_room_detail_anchor_info"},
                        new int[] {1, 2},
                        new int[] {R.layout.layout_room_detail_user_info,
                        R.layout.layout_room_detail_anchor_info});
        sViewsWithIds = null;
    }
    @Nullable
    private final LayoutRoomDetailUserInfoBinding userInfoBinding;
    @Nullable
    private final LayoutRoomDetailAnchorInfoBinding mboundView1;

    public LayoutRoomDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRoomDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.userInfoBinding = (LayoutRoomDetailUserInfoBinding) bindings[1];
        // setContainedBinding makes the child route its rebind requests through this binding.
        setContainedBinding(this.userInfoBinding);
        this.mboundView1 = (LayoutRoomDetailAnchorInfoBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Must run after both child fields are set, because invalidateAll and hasPendingBindings
        // dereference them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        userInfoBinding.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bit is
        // clear.
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, user info before anchor info.
        executeBindingsOn(userInfoBinding);
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
