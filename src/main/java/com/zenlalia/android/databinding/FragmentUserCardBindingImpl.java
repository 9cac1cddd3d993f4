/*
 * Binds three TextViews of a user card layout to five ObservableField<Boolean> flags of a
 * UserCardViewModel. The flags switch each view's text, enabled state and visibility. setViewModel
 * marks the whole model dirty and onFieldChange marks one bit per observed field, and both end in
 * a rebind request. executeBindings then snapshots and clears mDirtyFlags under the object lock,
 * re-reads only the groups whose bits are set, re-registers their listeners and writes the results
 * to the views. Every mask tested there must match the bits the setters raise.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlalia.android.BR;
import com.zenlalia.android.R;
import com.zenlalia.android.ui.dialog.usercard.UserCardViewModel;
import com.belraren.kingkong.widget.NoEmojiTextView;

/**
 * Bits of mDirtyFlags: 0x1 isAdmin, 0x2 isBadged, 0x4 isAnchor, 0x8 isSelf and 0x10 isSelfPanel
 * changed, 0x20 a new view model was set, 0x40 everything was invalidated.
 */
public class FragmentUserCardBindingImpl extends FragmentUserCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the array built by mapBindings. Slot 0 is the root, and slots
        // 1 to 3 have no entry, so those three views are matched through their tags rather than
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchorAvatar, 4);
        sViewsWithIds.put(R.id.reportCallBack, 5);
        sViewsWithIds.put(R.id.followOnAnchorPanel, 6);
        sViewsWithIds.put(R.id.chatRoom, 7);
        sViewsWithIds.put(R.id.bookmark, 8);
        sViewsWithIds.put(R.id.bookmark_image, 9);
        sViewsWithIds.put(R.id.volume, 10);
        sViewsWithIds.put(R.id.volumeImage, 11);
        sViewsWithIds.put(R.id.volumeStatus, 12);
        sViewsWithIds.put(R.id.redEnvelope, 13);
        sViewsWithIds.put(R.id.go_gift, 14);
        sViewsWithIds.put(R.id.gift_count, 15);
        sViewsWithIds.put(R.id.anchorContainer, 16);
        sViewsWithIds.put(R.id.reportImage, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.followCount, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, three tagged views at 1 to 3 and sixteen id entries at 4 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives one observable slot per flag, used as updateRegistration ids 0
        // to 4.
        super(bindingComponent, root, 5
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (SimpleDraweeView) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (NoEmojiTextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[18]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[17]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[13]
            );
        // These tags are what mapBindings used to find slots 1 to 3, so they can be cleared once
        // the views are held.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 lies inside every group mask (0x61, 0x62, 0x64,
                // 0x68, 0x70), so this bit alone recomputes every view property.
                mDirtyFlags = 0x40L;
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
        // Any id other than 2 changes nothing and returns false, telling the caller this layout
        // has no such variable. A value that is not a UserCardViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the property id of the view model variable, as used in setViewModel.
        if (2 == variableId) {
            setViewModel((UserCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCardViewModel ViewModel) {
        // Written outside the lock. executeBindings copies it into a local once per pass, so each
        // pass sees a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new model, or null, re-reads all five flags and
            // re-registers every listener against the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // property id of the view model variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so 0 to 4 must keep meaning
        // isAdmin, isBadged, isAnchor, isSelf and isSelfPanel in that order.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelIsAdmin((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onFieldChangeViewModelIsBadged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onFieldChangeViewModelIsAnchor((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onFieldChangeViewModelIsSelf((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onFieldChangeViewModelIsSelfPanel((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModelIsAdmin(ObservableField<Boolean> ViewModelIsAdmin, int fieldId) {
        // ObservableField.set reports changes as BR._all, the only id acted on. Returning true
        // makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the thirdTextView text and enabled group.
     */
    private boolean onFieldChangeViewModelIsBadged(ObservableField<Boolean> ViewModelIsBadged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the firstTextView group.
     */
    private boolean onFieldChangeViewModelIsAnchor(ObservableField<Boolean> ViewModelIsAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only secondTextView's visibility.
     */
    private boolean onFieldChangeViewModelIsSelf(ObservableField<Boolean> ViewModelIsSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only thirdTextView's visibility.
     */
    private boolean onFieldChangeViewModelIsSelfPanel(ObservableField<Boolean> ViewModelIsSelfPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a change reported while views are
        // being written sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelIsAdminGet = false;
        String secondTextViewText = null;
        boolean secondTextViewEnabled = false;
        boolean viewModelIsBadgedGet = false;
        String thirdTextViewText = null;
        boolean thirdTextViewEnabled = false;
        boolean viewModelIsAnchorGet = false;
        String firstTextViewText = null;
        boolean firstTextViewEnabled = false;
        boolean viewModelIsSelfGet = false;
        int viewModelIsSelfViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelfPanelGet = false;
        int viewModelIsSelfPanelViewVISIBLEViewGONE = 0;
        UserCardViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsAdmin = null;
        ObservableField<Boolean> viewModelIsBadged = null;
        ObservableField<Boolean> viewModelIsAnchor = null;
        ObservableField<Boolean> viewModelIsSelf = null;
        ObservableField<Boolean> viewModelIsSelfPanel = null;

        // 0x7f covers bits 0x1 to 0x40; bits above it are set only in this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1. Example: if only isBadged changed, the flags are 0x2, and
            // 0x2 & 0x61 is 0, so the admin text stays as it is.
            if ((dirtyFlags & 0x61L) != 0) {

                // With a null model the field stays null, updateRegistration drops any earlier
                // listener, and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    // read viewModel.isAdmin
                    viewModelIsAdmin = viewModel.isAdmin();
                }
                // Id 0 links this field back to bit 0x1 through onFieldChange.
                updateRegistration(0, viewModelIsAdmin);

                // read viewModel.isAdmin.get()
                viewModelIsAdminGet = safeUnbox(viewModelIsAdmin != null ? viewModelIsAdmin.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsAdminGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // True picks user_card_manager and false picks user_card_block, looked up through
                // the view's own resources.
                secondTextViewText = ((viewModelIsAdminGet) ? (secondTextView.getResources().getString(R.string.user_card_manager)) : (secondTextView.getResources().getString(R.string.user_card_block)));
                // The view is disabled while isAdmin is true. Example: a false or missing isAdmin
                // gives user_card_block text on an enabled view.
                secondTextViewEnabled = !viewModelIsAdminGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBadged
                    viewModelIsBadged = viewModel.isBadged();
                }
                updateRegistration(1, viewModelIsBadged);

                // read viewModel.isBadged.get()
                viewModelIsBadgedGet = safeUnbox(viewModelIsBadged != null ? viewModelIsBadged.get() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsBadgedGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // True picks user_card_muted and false picks user_card_mute; the view is disabled
                // while the flag is true.
                thirdTextViewText = ((viewModelIsBadgedGet) ? (thirdTextView.getResources().getString(R.string.user_card_muted)) : (thirdTextView.getResources().getString(R.string.user_card_mute)));
                thirdTextViewEnabled = !viewModelIsBadgedGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAnchor
                    viewModelIsAnchor = viewModel.isAnchor();
                }
                updateRegistration(2, viewModelIsAnchor);

                // read viewModel.isAnchor.get()
                viewModelIsAnchorGet = safeUnbox(viewModelIsAnchor != null ? viewModelIsAnchor.get() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsAnchorGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read !viewModel.isAnchor.get()
                firstTextViewEnabled = !viewModelIsAnchorGet;
                // True gives user_card_following on a disabled view, false gives user_card_follow
                // on an enabled one.
                firstTextViewText = ((viewModelIsAnchorGet) ? (firstTextView.getResources().getString(R.string.user_card_following)) : (firstTextView.getResources().getString(R.string.user_card_follow)));
            }
            // isSelf drives only secondTextView's visibility, never its text.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelf
                    viewModelIsSelf = viewModel.isSelf();
                }
                updateRegistration(3, viewModelIsSelf);

                // read viewModel.isSelf.get()
                viewModelIsSelfGet = safeUnbox(viewModelIsSelf != null ? viewModelIsSelf.get() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsSelfGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.isSelf.get() ? View.VISIBLE : View.GONE
                viewModelIsSelfViewVISIBLEViewGONE = ((viewModelIsSelfGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x70 = 0x40 | 0x20 | 0x10; isSelfPanel drives only thirdTextView's visibility.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelfPanel
                    viewModelIsSelfPanel = viewModel.isSelfPanel();
                }
                updateRegistration(4, viewModelIsSelfPanel);

                // read viewModel.isSelfPanel.get()
                viewModelIsSelfPanelGet = safeUnbox(viewModelIsSelfPanel != null ? viewModelIsSelfPanel.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsSelfPanelGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.isSelfPanel.get() ? View.VISIBLE : View.GONE
                viewModelIsSelfPanelViewVISIBLEViewGONE = ((viewModelIsSelfPanelGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each property is written only under the same mask as its group, so the locals used were
        // computed in this pass. A skipped group's default locals never reach a view.
        if ((dirtyFlags & 0x64L) != 0) {
            this.firstTextView.setEnabled(firstTextViewEnabled);
            TextViewBindingAdapter.setText(this.firstTextView, firstTextViewText);
        }
        // secondTextView is fed by two groups: text and enabled state from isAdmin here, and
        // visibility from isSelf below. Either can change without touching the other.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, secondTextViewText);
            this.secondTextView.setEnabled(secondTextViewEnabled);
        }
        // With a null model isSelf reads false and secondTextView becomes GONE. thirdTextView
        // behaves the same way through isSelfPanel.
        if ((dirtyFlags & 0x68L) != 0) {
            this.secondTextView.setVisibility(viewModelIsSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, thirdTextViewText);
            this.thirdTextView.setEnabled(thirdTextViewEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.thirdTextView.setVisibility(viewModelIsSelfPanelViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
