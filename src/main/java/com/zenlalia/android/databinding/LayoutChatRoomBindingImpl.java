/*
 * Binds a chat layout to a ChatRoomViewModel in both directions. chatMessage fills the input and
 * edits flow back, sendButtonVisible sets whether the send button is enabled, and a click calls
 * sendChatMessage. setViewModel and onFieldChange raise bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, re-reads only the flagged
 * fields, and attaches the text watcher and click listener on a full invalidate. The inverse
 * listener and onItemClick read mViewModel when they fire, so they act on whichever model is
 * current.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.BR;
import com.zenlalia.android.R;
import com.zenlalia.android.generated.callback.OnClickListener;
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel;
import com.zenlalia.android.ui.draggable.viewmodel.BaseChatRoomViewModel;

/**
 * Bits of mDirtyFlags: 0x1 chatMessage changed, 0x2 sendButtonVisible changed, 0x4 new view model,
 * 0x8 full invalidate.
 */
public class LayoutChatRoomBindingImpl extends LayoutChatRoomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no id entry, so chatInput and sendButton are matched through their
        // tags; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageList, 3);
        sViewsWithIds.put(R.id.dragArea, 4);
        sViewsWithIds.put(R.id.wishList, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // writes the edited text back into the view model's chat message
    private InverseBindingListener chatInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of chatInput as a String on every change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(chatInput);
            ChatRoomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.chatMessage
            ObservableField<String> viewModelChatMessage = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits made while no model is set, or while its chatMessage is null, are dropped.
            if (viewModelJavaLangObjectNull) {



                viewModelChatMessage = viewModel.getChatMessage();
                if (viewModelChatMessage!= null) {
                    // The set notifies with BR._all, so onFieldChange raises 0x1 and the next pass
                    // writes the text back. TextViewBindingAdapter.setText skips a view whose text
                    // already matches, which stops this round trip from looping.
                    viewModelChatMessage.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for chatMessage and id 1 for sendButtonVisible, matching
        // updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EpoxyRecyclerView) bindings[3]
            , (ImageButton) bindings[2]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.chatInput.setTag(null);
        this.sendButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both group masks, 0xd and 0xe, and alone gates the listener setup,
                // so one pass redoes everything.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable ChatRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but is not 0x8, so a new model re-reads both fields without
            // reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        // property id of the view model variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelChatMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldChangeViewModelSendButtonVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModelChatMessage(ObservableField<String> ViewModelChatMessage, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelSendButtonVisible(ObservableField<Boolean> ViewModelSendButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together so changes made during the pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelChatMessageGet = null;
        boolean viewModelSendButtonVisibleGet = false;
        // Read once per pass through the BaseChatRoomViewModel type, on which getChatMessage and
        // getSendButtonVisible are called.
        BaseChatRoomViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelSendButtonVisible = null;
        ObservableField<String> viewModelChatMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1: full invalidate, new model or chatMessage change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.chatMessage
                    viewModelChatMessage = viewModel.getChatMessage();
                }
                updateRegistration(0, viewModelChatMessage);


                // A null model or field leaves the text null.
                if (viewModelChatMessage != null) {
                    // read viewModel.chatMessage.get()
                    viewModelChatMessageGet = viewModelChatMessage.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2. A missing field unboxes to false, so the button stays
            // disabled until the model says otherwise.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendButtonVisible
                    viewModelSendButtonVisible = viewModel.getSendButtonVisible();
                }
                updateRegistration(1, viewModelSendButtonVisible);

                // read viewModel.sendButtonVisible.get()
                viewModelSendButtonVisibleGet = safeUnbox(viewModelSendButtonVisible != null ? viewModelSendButtonVisible.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.chatInput, viewModelChatMessageGet);
        }
        // Both listeners look up mViewModel when they fire, so they need attaching only on a full
        // invalidate, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three text-watcher callbacks are null; only the inverse listener is attached,
            // and it runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.chatInput, null, null, null, chatInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The enabled state, not the visibility, follows sendButtonVisible.
            this.sendButton.setEnabled(viewModelSendButtonVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        BaseChatRoomViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendChatMessage();
        }
    }
}
