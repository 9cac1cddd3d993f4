/*
 * Concrete binding for the phone-bind screen: it maps the inflated views, observes view-model
 * ObservableFields by local field id, and turns their values into texts, visibility, tints,
 * backgrounds and enabled states. Each change sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits, re-reads only the fields whose bit, or the
 * view-model or invalidate-all bit, is set, and applies them before running the included progress
 * binding. Clicks reach onItemClick through numbered OnClickListener callbacks and go to the
 * current view model, while codeInput text changes reach it through OnTextChangedImpl.
 */
package com.zenlalia.android.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel;

/**
 * Implements the generated callback Listener so the three click callbacks created in the
 * constructor call back into onItemClick with their source id.
 */
public class ActivityPhoneBindBindingImpl extends ActivityPhoneBindBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 binding slots; the layout in slot 0 includes base_progress_view, which fills slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_progress_view"},
            new int[] {13},
            new int[] {com.zenlalia.android.R.layout.base_progress_view});
        // Views found by id rather than by binding tag go to slots 14 and 15, which the
        // constructor passes as its background and background1 arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlalia.android.R.id.background, 14);
        sViewsWithIds.put(com.zenlalia.android.R.id.tinted_icon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callbacks created with source ids 1, 3 and 2 and attached to nextButton, resendButton
     * and submitButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnTextChangedImpl mViewModelTextListener;
    /**
     * Passed as the inverse listener when the text watcher is set on codeInput;
     * mPhoneInverseListener is the one set on phoneInput.
     */
    private androidx.databinding.InverseBindingListener mCodeInverseListener = new PhoneBindTextListener(this);
    private androidx.databinding.InverseBindingListener mPhoneInverseListener = new PhoneBindCodeTextListener(this);

    public ActivityPhoneBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 16 slots using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, ids 0 to 9 as handled in onFieldChange. The slot-to-argument order here
        // decides which view each field names, for example slot 2 becomes tintedIcon and slot 1
        // nextButton.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenlalia.android.databinding.BaseProgressViewBinding) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags left by mapBindings; the root instead gets setRootTag, so the
        // binding can be found from its root view.
        this.backIcon.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendButton.setTag(null);
        this.tintedIcon.setTag(null);
        this.codeInput.setTag(null);
        this.inputBackground.setTag(null);
        this.errorText.setTag(null);
        this.nextButton.setTag(null);
        this.phoneInput.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zenlalia.android.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.zenlalia.android.generated.callback.OnClickListener(this, 2);
        // Runs last so the first rebind sees every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the invalidate-all bit; every read and apply mask in executeBindings
                // contains it, so the next pass recomputes everything, including the listener
                // setup that runs only on this bit.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts, since executeBindings runs it
        // at the end.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel ViewModel) {
        // Stored before flagging; 0x400 is part of every read mask in executeBindings, so all
        // fields are re-read and re-registered against the new view model, or registered as null
        // when it is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // property id of the view model variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; each case casts to the type
        // registered under that id and sets that field's dirty bit. Returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSending((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIsCounting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIsCodeSent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeProgress((com.zenlalia.android.databinding.BaseProgressViewBinding) object, fieldId);
            case 9 :
                return onChangeIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, as a plain ObservableField.set reports; any
     * other property id is ignored and returns false. The other onChange methods below follow the
     * same pattern with their own bit.
     */
    private boolean onChangeIsSending(androidx.databinding.ObservableField<java.lang.Boolean> IsSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsValid(androidx.databinding.ObservableField<java.lang.Boolean> IsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneText(androidx.databinding.ObservableField<java.lang.String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(androidx.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeText(androidx.databinding.ObservableField<java.lang.String> CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCounting(androidx.databinding.ObservableField<java.lang.Boolean> IsCounting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCodeSent(androidx.databinding.ObservableField<java.lang.Boolean> IsCodeSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100; the read mask 0xeff leaves this bit out, so a change here alone re-reads no
     * view-model field.
     */
    private boolean onChangeProgress(com.zenlalia.android.databinding.BaseProgressViewBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so bits set by changes arriving during this pass
        // survive for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneBindViewModel viewModel = this.viewModel;
        // Each value is computed and applied under the same mask, so these defaults of false, null
        // and 0 reach the views only when the view model or its field is null.
        int sendingIconTint = 0;
        int validIconTint = 0;
        String phone = null;
        boolean showSendButton = false;
        boolean sendEnabled = false;
        Drawable submitBackground = null;
        String countdownText = null;
        int loadingVisibility = 0;
        int submitTextColor = 0;
        String verificationCode = null;
        int sendingBackgroundColor = 0;
        int validVisibility = 0;
        int sendingVisibility = 0;
        int validBackgroundColor = 0;
        OnTextChangedImpl textChangedListener = null;
        boolean codeInputEnabled = false;

        // read the view model values whose fields are dirty
        if ((dirtyFlags & 0xeffL) != 0) {

            // 0xc01 is invalidate-all (0x800), view model (0x400) and field 0 (0x1). Example: a
            // change in getPhoneError alone leaves 0x1, and 0x1 & 0xc01 is nonzero, so among the
            // field blocks only this one and its apply block run.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Boolean> isSending = viewModel != null ? viewModel.getPhoneError() : null;
                // Registers or replaces the observer for local field 0, so later changes to this
                // field come back through onFieldChange.
                updateRegistration(0, isSending);
                // safeUnbox turns a null Boolean into false, so a missing field behaves like
                // false.
                boolean sending = safeUnbox(isSending != null ? isSending.get() : null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(sending) {
                            // These high bits mark which branch of the ternaries below was taken;
                            // they are set only in the local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: true shows errorText and uses colorAccent for the tinted icon and input
                // background; false hides errorText with GONE and uses white.
                sendingVisibility = sending ? View.VISIBLE : View.GONE;
                // getColorFromResource resolves the color through the given view's context.
                sendingIconTint = sending ? getColorFromResource(tintedIcon, R.color.colorAccent) : getColorFromResource(tintedIcon, android.R.color.white);
                sendingBackgroundColor = sending ? getColorFromResource(inputBackground, R.color.colorAccent) : getColorFromResource(inputBackground, android.R.color.white);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // Field 1 comes from getCountingDown and decides only hintText visibility.
                ObservableField<Boolean> isLoading = viewModel != null ? viewModel.getCountingDown() : null;
                updateRegistration(1, isLoading);
                boolean loading = safeUnbox(isLoading != null ? isLoading.get() : null);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // Field 2 comes from getLoading and drives the back icon tint, divider color and
                // title visibility.
                ObservableField<Boolean> isValid = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(2, isValid);
                boolean valid = safeUnbox(isValid != null ? isValid.get() : null);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(valid) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                validVisibility = valid ? View.VISIBLE : View.GONE;
                validIconTint = valid ? getColorFromResource(backIcon, R.color.colorAccent) : getColorFromResource(backIcon, android.R.color.white);
                validBackgroundColor = valid ? getColorFromResource(divider, R.color.colorAccent) : getColorFromResource(divider, android.R.color.white);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // String fields 3 to 5 are copied as they are; a null field leaves the value null.
                ObservableField<String> countdownTextField = viewModel != null ? viewModel.getCountdownText() : null;
                updateRegistration(3, countdownTextField);
                countdownText = countdownTextField != null ? countdownTextField.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> verificationCodeField = viewModel != null ? viewModel.getVerificationCode() : null;
                updateRegistration(4, verificationCodeField);
                verificationCode = verificationCodeField != null ? verificationCodeField.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> phoneField = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(5, phoneField);
                phone = phoneField != null ? phoneField.get() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<Boolean> smsCounting = viewModel != null ? viewModel.getSmsCounting() : null;
                updateRegistration(6, smsCounting);
                // the code input is only editable while no SMS countdown is running
                codeInputEnabled = safeUnbox(Boolean.valueOf(!safeUnbox(smsCounting != null ? smsCounting.get() : null)));
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // Field 7 comes from getSendEnabled and only sets whether resendButton is enabled.
                ObservableField<Boolean> showSendButtonField = viewModel != null ? viewModel.getSendEnabled() : null;
                updateRegistration(7, showSendButtonField);
                showSendButton = safeUnbox(showSendButtonField != null ? showSendButtonField.get() : null);
            }
            // 0xe00 is invalidate-all, view model and field 9 (0x200); field 9 comes from
            // getShowSendButton and sets the submit button's enabled state, text color and
            // background drawable.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> sendEnabledField = viewModel != null ? viewModel.getShowSendButton() : null;
                updateRegistration(9, sendEnabledField);
                sendEnabled = safeUnbox(sendEnabledField != null ? sendEnabledField.get() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(sendEnabled) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Example: true gives bg_submit_enabled with white text; false gives
                // bg_submit_disabled with submit_text_disabled.
                submitBackground = sendEnabled ? getDrawableFromResource(submitButton, R.drawable.bg_submit_enabled) : getDrawableFromResource(submitButton, R.drawable.bg_submit_disabled);
                submitTextColor = sendEnabled ? getColorFromResource(submitButton, android.R.color.white) : getColorFromResource(submitButton, R.color.submit_text_disabled);
            }
            // Rebuilt only on invalidate-all or a view-model change, reusing one
            // OnTextChangedImpl; with a null view model textChangedListener stays null, so no
            // change callback is installed on codeInput.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                if(mViewModelTextListener == null) {
                    mViewModelTextListener = new OnTextChangedImpl();
                }
                textChangedListener = mViewModelTextListener.setValue(viewModel);
            }
        }
        // apply the values to the views
        if ((dirtyFlags & 0xc04L) != 0) {

                // setImageTintList exists from API 21; on older builds the icon keeps its existing
                // tint while the divider and title still update.
                if (getBuildSdkInt() >= 21) {

                    backIcon.setImageTintList(ColorStateList.valueOf(validIconTint));
                }
                // Wraps the resolved color in a new ColorDrawable on each pass.
                ViewBindingAdapter.setBackground(divider, new ColorDrawable(validBackgroundColor));
                titleText.setVisibility(validVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                submitButton.setTextColor(submitTextColor);
                submitButton.setEnabled(sendEnabled);
                ViewBindingAdapter.setBackground(submitButton, submitBackground);
        }
        // Runs only on invalidate-all, not on setViewModel; the click callbacks read the current
        // view model when clicked, so they need no re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {

                this.submitButton.setOnClickListener(mCallback2);
                this.resendButton.setOnClickListener(mCallback3);
                this.nextButton.setOnClickListener(mCallback1);
                // Only the inverse listener is set, so phoneInput edits are reported through
                // mPhoneInverseListener with no forward text callbacks.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mPhoneInverseListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                this.resendButton.setEnabled(showSendButton);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // Same API 21 guard as above, here for the tinted icon.
                if (getBuildSdkInt() >= 21) {

                    tintedIcon.setImageTintList(ColorStateList.valueOf(sendingIconTint));
                }
                ViewBindingAdapter.setBackground(inputBackground, new ColorDrawable(sendingBackgroundColor));
                this.errorText.setVisibility(sendingVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // codeInput shows the getPhone field; TextViewBindingAdapter.setText leaves the view
            // untouched when the text is unchanged, which keeps the cursor in place while typing.
            TextViewBindingAdapter.setText(this.codeInput, phone);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.codeInput.setEnabled(codeInputEnabled);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Replaces the watcher on every invalidate-all or view-model change, pairing the view
            // model's onPhoneTextChanged callback with mCodeInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, textChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCodeInverseListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // phoneInput shows the getCountdownText field, and hintText below shows the
            // getVerificationCode field.
            TextViewBindingAdapter.setText(this.phoneInput, countdownText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, verificationCode);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                this.hintText.setVisibility(loadingVisibility);
        }
        // Runs the included progress binding after this one, so its pending bindings are applied
        // in the same pass.
        executeBindingsOn(progressView);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel viewModel = this.viewModel;

        // sourceId is the id given to each generated OnClickListener: 1 region code, 2 bindPhone, 3
        // requestSmsAuthCode. With no view model, a click does nothing.
        switch(sourceId) {
            // The view model is read at click time, so one set after binding is used without
            // re-attaching listeners.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onRegionCodeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onGetSmsAuthCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.bindPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards codeInput text changes to the view model given to setValue; one instance is kept
     * per binding and re-pointed on each view-model change.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel value;
        public OnTextChangedImpl setValue(com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener is installed, so
            // onTextChanged is only reached with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onPhoneTextChanged(s, start, before, count);
        }
    }
}
