/*
 * Declares a Dagger subcomponent that injects GeneralAlertDialogFragment through AndroidInjector,
 * along with a nested factory that creates it. The private constructor stops subclassing outside
 * this class, which only holds these nested types.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease {
    private LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease() {
    }

    @Subcomponent
    public interface GeneralAlertDialogFragmentSubcomponent extends AndroidInjector<GeneralAlertDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GeneralAlertDialogFragment> {
        }
    }
}
