/*
 * Abstract binding for the phone-login screen: it holds final references to the layout's views, an
 * included progress-view binding and a bindable PhoneLoginViewModel, which a subclass assigns
 * through setViewModel. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, stores each view, and attaches the progress binding as a contained binding.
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

import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginViewModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView tintedIcon;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View inputBackground;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final BaseProgressViewBinding progressView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView footerText;

  /**
   * Bindable so a change to it can be announced by property id; it may be null, since setViewModel
   * accepts null.
   */
  @Bindable
  protected PhoneLoginViewModel mViewModel;

  protected ActivityPhoneLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, View divider, TextView titleText, TextView submitButton,
      ImageView background, TextView background1, ImageView tintedIcon, EditText phoneInput,
      View inputBackground, TextView errorText, TextView hintText,
      BaseProgressViewBinding progressView, TextView nextButton, EditText codeInput,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.tintedIcon = tintedIcon;
    this.phoneInput = phoneInput;
    this.inputBackground = inputBackground;
    this.errorText = errorText;
    this.hintText = hintText;
    this.progressView = progressView;
    // Must follow the assignment above: it registers the included progress binding as contained by
    // this one, so the child's rebind requests are routed through this binding.
    setContainedBinding(this.progressView);
    this.nextButton = nextButton;
    this.codeInput = codeInput;
    this.footerText = footerText;
  }

  /**
   * Takes a nullable view model; the concrete subclass decides which views read it.
   */
  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);
}
