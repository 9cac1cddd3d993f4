/*
 * Dagger module that wires the anchor profile screen: the model built from LiveApi and UserStore,
 * an unfollow confirmation dialog, the ViewModel and its view. The fragment is bound as
 * AnchorProfileView, so the same fragment that supplies the dialog strings becomes the view the
 * ViewModel calls back.
 */
package com.zenlalia.android.ui.profile.anchor.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.repository.UserStore
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment
import com.zenlalia.android.ui.profile.anchor.model.AnchorProfileModel
import com.zenlalia.android.ui.profile.anchor.model.AnchorProfileModelImpl
import com.zenlalia.android.ui.profile.anchor.view.AnchorProfileView
import com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class AnchorProfileModule {
  @Provides
  fun provideAnchorProfileModel(liveApi: LiveApi, userStore: UserStore): AnchorProfileModel {
    return AnchorProfileModelImpl(liveApi, userStore)
  }

  @Provides
  fun provideUnfollowDialog(fragment: AnchorProfileFragment): GeneralAlertDialogFragment {
    // The strings are read from the fragment when this runs, so the fragment must already be
    // attached to a context.
    return GeneralAlertDialogFragment.Builder()
        .setTitle(fragment.getString(R.string.string_unfollow))
        .setPrimaryButtonText(fragment.getString(R.string.string_okay))
        .setSecondaryButtonText(fragment.getString(R.string.string_cancel))
        .build()
  }

  /**
   * The ViewModel goes into a map under AnchorProfileViewModel::class, so it is looked up by class
   * rather than injected as its own type.
   */
  @Provides
  @IntoMap
  @ViewModelKey(AnchorProfileViewModel::class)
  fun provideAnchorProfileViewModel(view: AnchorProfileView, model: AnchorProfileModel): ViewModel {
    return AnchorProfileViewModel(view, model)
  }

  @Provides
  fun provideAnchorProfileView(view: AnchorProfileFragment): AnchorProfileView {
    return view
  }
}
