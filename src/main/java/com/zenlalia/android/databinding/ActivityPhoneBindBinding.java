/*
 * Abstract binding for the phone-bind screen: it holds final references to the layout's views, an
 * included progress-view binding, and a bindable PhoneBindViewModel that a subclass assigns in
 * setViewModel. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing the views.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel;

public abstract class ActivityPhoneBindBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final ImageView tintedIcon;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View inputBackground;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final BaseProgressViewBinding progressView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected PhoneBindViewModel viewModel;

  protected ActivityPhoneBindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView background, ImageView backIcon, View divider, TextView titleText,
      TextView submitButton, ImageView background1, TextView resendButton, ImageView tintedIcon,
      EditText codeInput, View inputBackground, TextView errorText,
      BaseProgressViewBinding progressView, TextView nextButton, EditText phoneInput,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.resendButton = resendButton;
    this.tintedIcon = tintedIcon;
    this.codeInput = codeInput;
    this.inputBackground = inputBackground;
    this.errorText = errorText;
    this.progressView = progressView;
    // Registers the included progress binding as contained by this one, so the child's rebind
    // requests are routed through this binding.
    setContainedBinding(this.progressView);
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.hintText = hintText;
  }

  /**
   * Accepts null; ActivityPhoneBindBindingImpl stores the value, flags it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PhoneBindViewModel viewModel);
}
