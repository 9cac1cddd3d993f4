/*
 * Builds the player controller binding from an inflated root. A static table maps fifteen view ids
 * to slots 1 to 15, and mapBindings returns a sixteen-slot array with the FrameLayout root in slot
 * 0. The private constructor reorders these slots into the base constructor's alphabetical
 * parameter list, casting each slot to its field type. Dirty flags follow the cycle -1, then 0x2
 * from invalidateAll, then 0x1 added by setViewModel, then 0 after executeBindings, a pass that
 * binds nothing.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerViewModel;

/**
 * Binds fragment_player_controller. The views are found by id and kept in fields; the view model variable is stored
 * for the fragment and no expression in the layout reads it.
 */
public class FragmentPlayerControllerBindingImpl extends FragmentPlayerControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this list, not the field names. For example, rootLayout is slot 1
        // and btnReconnect is slot 13, and the constructor relies on those exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.controllerTitleBar, 2);
        sViewsWithIds.put(R.id.controllerBottomBar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.viewerNumber, 5);
        sViewsWithIds.put(R.id.videoResolution, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.moreButton, 8);
        sViewsWithIds.put(R.id.giftButton, 9);
        sViewsWithIds.put(R.id.shareButton, 10);
        sViewsWithIds.put(R.id.donationButton, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.btnReconnect, 13);
        sViewsWithIds.put(R.id.chatWidget, 14);
        sViewsWithIds.put(R.id.secondChatWidget, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen ids above; adding an id without raising it
        // leaves no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: the first argument, btnReconnect, is slot 13; chatWidget is 14;
        // rootLayout, tenth in the list, is slot 1; viewerNumber, last, is slot 5. Swapping two
        // indexes of the same type would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.zenlalia.android.widget.ChatRoomWidget) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenlalia.android.widget.ChatRoomWidget) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; no step tests
                // individual bits here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding takes; other ids return false, and the cast
        // passes null but throws on a mismatched type.
        if (2 == variableId) {
            setViewModel((PlayerControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayerControllerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind requested here runs a pass with no expressions, so it only resets the flags.
        super.requestRebind();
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
            // Once the flags are reset to 0, hasPendingBindings returns false until the next
            // invalidateAll or setViewModel.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
