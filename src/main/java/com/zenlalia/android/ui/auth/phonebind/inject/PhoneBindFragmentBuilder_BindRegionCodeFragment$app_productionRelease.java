/*
 * Declares a Dagger subcomponent that injects a RegionCodeFragment. Its nested Factory creates one
 * per fragment instance, and the private constructor prevents instances of the outer holder.
 */
package com.zenlalia.android.ui.auth.phonebind.inject;

import com.zenlalia.android.ui.auth.RegionCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease {
	private PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease() {}
	
	@Subcomponent
	public interface RegionCodeFragmentSubcomponent extends AndroidInjector<RegionCodeFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RegionCodeFragment> {}
	}
}
