/*
 * Binds the phone login screen's views to a PhoneLoginViewModel and sends clicks and typing back
 * to it. Calls to setViewModel, invalidateAll and onFieldChange only OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock. It then
 * reads only the observable fields whose bit is set, registers them again and pushes their values
 * into the views. Clicks on three views reach onItemClick with a numeric id, the phone input
 * writes its text back through PhoneLoginTextListener, and the code input's typing reaches the
 * view model through OnTextChangedImpl. The included progress view is invalidated, checked and
 * rebound together with this binding.
 */
package com.zenlalia.android.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlalia.android.R;
import com.zenlalia.android.generated.callback.OnClickListener;
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginViewModel;
import com.zenlalia.android.ui.auth.viewmodel.PhoneAuthViewModel;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots are filled by mapBindings; the root in slot 0 includes base_progress_view,
        // and that included binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0, new String[] {"base_progress_view"},
            new int[] {13}, new int[] {com.zenlalia.android.R.layout.base_progress_view});
        // These views are found by resource id instead of by binding tag: footer_text goes to slot
        // 14 and code_input to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenlalia.android.R.id.footer_text, 14);
        sViewsWithIds.put(com.zenlalia.android.R.id.code_input, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Cached watcher for the code input; executeBindings creates it once and afterwards only
     * points it at the current view model.
     */
    private OnTextChangedImpl mViewModelOnPhoneTextChanged;
    /**
     * This listener is attached to phoneInput only on a full invalidate (bit 0x400), so the same
     * instance stays across view model changes; it reads mViewModel each time the text changes.
     */
    private InverseBindingListener inverseBindingListener = new PhoneLoginTextListener(this);

    // Writes the text of the phone input back into the view model.
    private static class PhoneLoginTextListener implements InverseBindingListener {
        private final ActivityPhoneLoginBindingImpl binding;

        PhoneLoginTextListener(ActivityPhoneLoginBindingImpl binding) {
            this.binding = binding;
        }

        @Override
        public void onChange() {
            // The text goes into the same getCountdownText field that executeBindings copies into
            // phoneInput, which makes the input two-way; with no view model or no field the text
            // is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.phoneInput);
            PhoneLoginViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneText = viewModel.getCountdownText();
                if (viewModelPhoneText != null) {
                    viewModelPhoneText.set(callbackArg_0);
                }
            }
        }
    }

    /**
     * Bits 0x1 to 0x100 stand for local field ids 0 to 8 (bit = 1 << id), 0x200 for a new view
     * model and 0x400 for a full invalidate; the all-ones start value is replaced with 0x400 by
     * the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills a 16-slot array from the binding tags,
        // sViewsWithIds and sIncludes; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8, which matches the cases in
        // onFieldChange; slots 14 and 15 come from sViewsWithIds and slot 13 holds the included
        // progress binding.
        super(bindingComponent, root, 9
            , (ImageView) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (BaseProgressViewBinding) bindings[13]
            , (TextView) bindings[1]
            , (EditText) bindings[7]
            , (TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.backIcon.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tintedIcon.setTag(null);
        this.codeInput.setTag(null);
        this.inputBackground.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.nextButton.setTag(null);
        this.phoneInput.setTag(null);
        this.footerText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 3);
        // The id given to each OnClickListener selects the case in onItemClick: 1 for nextButton,
        // 2 for submitButton and 3 for errorText, as wired in executeBindings.
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        // Runs last, after the views and listeners exist, so the first executeBindings has
        // everything it writes into.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x400 is in every mask tested in executeBindings,
                // so this one bit recomputes every value and also attaches the click listeners and
                // the phone input watcher again.
                mDirtyFlags = 0x400L;
        }
        // The included progress layout keeps its own dirty state, so it must be invalidated on its
        // own.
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
        // Pending work in the included progress layout also counts, because executeBindings
        // rebinds it too.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every value mask, so a new view model makes every observable field
            // be read again and registered against the new object.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding under property id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. Each case sets
        // bit 1 << id; for example, id 3 (the field behind phoneInput's text) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressFlag((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneHintFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelClickAbleFlag((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneErrorHintFlag((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundFlag((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeProgressView((BaseProgressViewBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTimingFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressFlag(ObservableField<Boolean> ViewModelProgressFlag, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; for any other id
        // nothing is marked, and false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneHintFlag(ObservableField<Boolean> ViewModelPhoneHintFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of the 0x77f mask in executeBindings, so when only the progress view
     * changes, no local value is recomputed and only executeBindingsOn(progressView) does work.
     */
    private boolean onChangeProgressView(BaseProgressViewBinding ProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneErrorHintFlag(ObservableField<Boolean> ViewModelPhoneErrorHintFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundFlag(ObservableField<Boolean> ViewModelBackgroundFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickAbleFlag(ObservableField<Boolean> ViewModelClickAbleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimingFlag(ObservableField<Boolean> ViewModelTimingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes phoneInput's text be rewritten; the text is also rewritten when 0x200 or 0x400
     * is set.
     */
    private boolean onChangeViewModelPhoneText(ObservableField<String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds footerText's text through the 0x610 mask.
     */
    private boolean onChangeViewModelCountryNumber(ObservableField<String> ViewModelCountryNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and starts another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginViewModel viewModel = mViewModel;
        int hintTextVisibility;
        int backIconTint;
        boolean tvPhoneTipEnabled;
        boolean submitButtonEnabled;
        Drawable submitButtonBackground;
        int messageTextVisibility;
        int tvCountryNumberColor;
        int titleTextVisibility;
        boolean errorTextEnabled;
        OnTextChangedImpl viewModelOnPhoneTextChanged;
        int submitButtonTextColor;
        int tintedIconTint;
        int dividerColor;
        String viewModelCountryNumberGet;
        String viewModelPhoneTextGet;

        // 0x77f covers every bit except 0x80. When the included progress view is the only change,
        // all local values keep their defaults and none of the view updates below run.
        if ((dirtyFlags & 0x77fL) != 0) {

            // Each block runs when its own field bit, the new view model bit 0x200 or the full
            // invalidate bit 0x400 is set; for 0x601 that means field 0 (getPhoneError) or either
            // of those two.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> viewModelProgressFlag;
                if (viewModel != null) {
                    viewModelProgressFlag = viewModel.getPhoneError();
                } else {
                    viewModelProgressFlag = null;
                }
                // Registers the field under local id 0 so that its later changes come back through
                // onFieldChange; passing null, as happens with no view model, drops the earlier
                // registration for that id.
                updateRegistration(0, viewModelProgressFlag);
                // safeUnbox turns a missing field or a null value into false, so with no view
                // model the hint is GONE and both colors are white.
                boolean safeUnboxProgressFlag = safeUnbox(viewModelProgressFlag != null ? viewModelProgressFlag.get() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (safeUnboxProgressFlag) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // With getPhoneError true, hintText is VISIBLE and tintedIcon and inputBackground
                // get colorAccent; with false or null, the hint is GONE and both are white.
                hintTextVisibility = safeUnboxProgressFlag ? View.VISIBLE : View.GONE;
                tintedIconTint = safeUnboxProgressFlag ? getColorFromResource(tintedIcon, R.color.colorAccent) : getColorFromResource(tintedIcon, android.R.color.white);
                tvCountryNumberColor = safeUnboxProgressFlag ? getColorFromResource(inputBackground, R.color.colorAccent) : getColorFromResource(inputBackground, android.R.color.white);
            } else {
                tintedIconTint = 0;
                tvCountryNumberColor = 0;
                hintTextVisibility = 0;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> viewModelPhoneHintFlag;
                if (viewModel != null) {
                    // getCountingDown controls only footerText's visibility, which is applied
                    // under mask 0x602.
                    viewModelPhoneHintFlag = viewModel.getCountingDown();
                } else {
                    viewModelPhoneHintFlag = null;
                }
                updateRegistration(1, viewModelPhoneHintFlag);
                boolean safeUnboxPhoneHintFlag = safeUnbox(viewModelPhoneHintFlag != null ? viewModelPhoneHintFlag.get() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (safeUnboxPhoneHintFlag) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                messageTextVisibility = safeUnboxPhoneHintFlag ? View.VISIBLE : View.GONE;
            } else {
                messageTextVisibility = 0;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> viewModelClickAbleFlag;
                if (viewModel != null) {
                    viewModelClickAbleFlag = viewModel.getLoading();
                } else {
                    viewModelClickAbleFlag = null;
                }
                updateRegistration(2, viewModelClickAbleFlag);
                // With getLoading true, titleText is shown and backIcon and divider get
                // colorAccent; otherwise the title is GONE and both are white.
                boolean safeUnboxClickAbleFlag = safeUnbox(viewModelClickAbleFlag != null ? viewModelClickAbleFlag.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (safeUnboxClickAbleFlag) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                titleTextVisibility = safeUnboxClickAbleFlag ? View.VISIBLE : View.GONE;
                backIconTint = safeUnboxClickAbleFlag ? getColorFromResource(backIcon, R.color.colorAccent) : getColorFromResource(backIcon, android.R.color.white);
                dividerColor = safeUnboxClickAbleFlag ? getColorFromResource(divider, R.color.colorAccent) : getColorFromResource(divider, android.R.color.white);
            } else {
                dividerColor = 0;
                titleTextVisibility = 0;
                backIconTint = 0;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelPhoneText;
                if (viewModel != null) {
                    // getCountdownText supplies phoneInput's text, and PhoneLoginTextListener
                    // writes back into this same field.
                    viewModelPhoneText = viewModel.getCountdownText();
                } else {
                    viewModelPhoneText = null;
                }
                updateRegistration(3, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                } else {
                    viewModelPhoneTextGet = null;
                }
            } else {
                viewModelPhoneTextGet = null;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelCountryNumber;
                if (viewModel != null) {
                    // getVerificationCode supplies footerText's text.
                    viewModelCountryNumber = viewModel.getVerificationCode();
                } else {
                    viewModelCountryNumber = null;
                }
                updateRegistration(4, viewModelCountryNumber);
                if (viewModelCountryNumber != null) {
                    viewModelCountryNumberGet = viewModelCountryNumber.get();
                } else {
                    viewModelCountryNumberGet = null;
                }
            } else {
                viewModelCountryNumberGet = null;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Boolean> viewModelPhoneErrorHintFlag;
                if (viewModel != null) {
                    viewModelPhoneErrorHintFlag = viewModel.getSmsCounting();
                } else {
                    viewModelPhoneErrorHintFlag = null;
                }
                updateRegistration(5, viewModelPhoneErrorHintFlag);
                // The value is inverted. codeInput is enabled while getSmsCounting is false or
                // unset (null becomes false, then true) and disabled while it is true.
                tvPhoneTipEnabled = safeUnbox(Boolean.valueOf(!safeUnbox(viewModelPhoneErrorHintFlag != null ? viewModelPhoneErrorHintFlag.get() : null)));
            } else {
                tvPhoneTipEnabled = false;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Boolean> viewModelBackgroundFlag;
                if (viewModel != null) {
                    viewModelBackgroundFlag = viewModel.getSendEnabled();
                } else {
                    viewModelBackgroundFlag = null;
                }
                updateRegistration(6, viewModelBackgroundFlag);
                // getSendEnabled drives the enabled state of errorText, the view whose click calls
                // onGetSmsAuthCode.
                errorTextEnabled = safeUnbox(viewModelBackgroundFlag != null ? viewModelBackgroundFlag.get() : null);
            } else {
                errorTextEnabled = false;
            }

            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Boolean> viewModelTimingFlag;
                if (viewModel != null) {
                    viewModelTimingFlag = viewModel.getShowSendButton();
                } else {
                    viewModelTimingFlag = null;
                }
                // Registered under local id 8; onFieldChange treats id 7 as the progress view.
                updateRegistration(8, viewModelTimingFlag);
                submitButtonEnabled = safeUnbox(viewModelTimingFlag != null ? viewModelTimingFlag.get() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (submitButtonEnabled) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // getShowSendButton sets submitButton's enabled state and picks its look. True
                // gives bg_submit_enabled with white text; false or null gives bg_submit_disabled
                // with submit_text_disabled.
                submitButtonBackground = getDrawableFromResource(submitButton, submitButtonEnabled ? R.drawable.bg_submit_enabled : R.drawable.bg_submit_disabled);
                submitButtonTextColor = submitButtonEnabled ? getColorFromResource(submitButton, android.R.color.white) : getColorFromResource(submitButton, R.color.submit_text_disabled);
            } else {
                submitButtonEnabled = false;
                submitButtonBackground = null;
                submitButtonTextColor = 0;
            }

            // Only a new view model or a full invalidate touches the code input watcher; with no
            // view model the watcher passed on is null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                OnTextChangedImpl onTextChanged = mViewModelOnPhoneTextChanged;
                if (onTextChanged == null) {
                    onTextChanged = new OnTextChangedImpl();
                    mViewModelOnPhoneTextChanged = onTextChanged;
                }
                // setValue points the cached watcher at the current view model and returns it, or
                // returns null when given null.
                viewModelOnPhoneTextChanged = onTextChanged.setValue(viewModel);
            } else {
                viewModelOnPhoneTextChanged = null;
            }
        } else {
            // None of these defaults reach a view, because each update below tests a mask that is
            // also zero in this case.
            submitButtonTextColor = 0;
            submitButtonEnabled = false;
            submitButtonBackground = null;
            dividerColor = 0;
            titleTextVisibility = 0;
            tvCountryNumberColor = 0;
            viewModelOnPhoneTextChanged = null;
            hintTextVisibility = 0;
            errorTextEnabled = false;
            viewModelPhoneTextGet = null;
            tvPhoneTipEnabled = false;
            backIconTint = 0;
            viewModelCountryNumberGet = null;
            tintedIconTint = 0;
            messageTextVisibility = 0;
        }

        if ((dirtyFlags & 0x604L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the tint color is
            // computed but not applied.
            if (getBuildSdkInt() >= 21) {
                this.backIcon.setImageTintList(ColorStateList.valueOf(backIconTint));
            }
            ViewBindingAdapter.setBackground(this.divider, new ColorDrawable(dividerColor));
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.submitButton.setTextColor(submitButtonTextColor);
            this.submitButton.setEnabled(submitButtonEnabled);
            ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
        }
        // The listeners depend on no field, so they are attached only on invalidateAll, including
        // the constructor's first call.
        if ((dirtyFlags & 0x400L) != 0) {
            this.submitButton.setOnClickListener(mCallback19);
            this.errorText.setOnClickListener(mCallback20);
            this.nextButton.setOnClickListener(mCallback18);
            // Only the inverse-binding hook is set; the three plain text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , inverseBindingListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.tintedIcon.setImageTintList(ColorStateList.valueOf(tintedIconTint));
            }
            ViewBindingAdapter.setBackground(this.inputBackground, new ColorDrawable(tvCountryNumberColor));
            this.hintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.codeInput.setEnabled(tvPhoneTipEnabled);
        }
        // Passing a null callback when there is no view model takes the earlier code input watcher
        // off the view.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , viewModelOnPhoneTextChanged
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.errorText.setEnabled(errorTextEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelCountryNumberGet);
        }
        // footerText takes its text under 0x610 and its visibility under 0x602, so the two can
        // change independently.
        if ((dirtyFlags & 0x602L) != 0) {
            this.footerText.setVisibility(messageTextVisibility);
        }
        // Runs on every pass, whatever bits were set, so the included progress layout applies its
        // own pending work in the same pass.
        executeBindingsOn(progressView);
    }
    // callback impls
    @Override
    public final void onItemClick(int callBack, @Nullable View callbackArg_0) {
        // callBack is the id given to each OnClickListener in the constructor. mViewModel is read
        // at click time, so a click before any view model is set does nothing.
        switch(callBack) {
            case 3: {
                PhoneLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGetSmsAuthCode();
                }
                break;
            }
            case 1: {
                PhoneLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitLogin();
                }
                break;
            }
            case 2: {
                PhoneAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegionCodeClick();
                }
                break;
            }
        }
    }
    /**
     * Shared watcher for the code input that passes each onTextChanged, with all its arguments, to
     * the view model held in value.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private PhoneLoginViewModel value;
        public OnTextChangedImpl setValue(PhoneLoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller remove the watcher instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onPhoneTextChanged(s, start, before, count);
        }
    }
}
