/*
 * Declares a Dagger subcomponent that injects a GeneralAlertDialogFragment. Its nested Factory
 * creates one bound to a given fragment instance, and the private constructor keeps the outer
 * holder class from being instantiated.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease {
	private PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease() {}
	
	@Subcomponent
	public interface GeneralAlertDialogFragmentSubcomponent extends AndroidInjector<GeneralAlertDialogFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<GeneralAlertDialogFragment> {}
	}
}
