/*
 * Wires the discover screen into Dagger. The fragment is exposed as the view, and the repo is
 * built over AppApi. Both feed a DiscoverViewModel, which is contributed to a ViewModel map under
 * its own class key.
 */
package com.zenlalia.android.ui.discover.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.discover.DiscoverFragment
import com.zenlalia.android.ui.discover.repo.DiscoverRepo
import com.zenlalia.android.ui.discover.repo.DiscoverRepoImpl
import com.zenlalia.android.ui.discover.viewmodel.DiscoverView
import com.zenlalia.android.ui.discover.viewmodel.DiscoverViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class DiscoverModule {

  @Provides
  fun provideDiscoverRepo(appApi: AppApi): DiscoverRepo {
    return DiscoverRepoImpl(appApi)
  }

  /**
   * The IntoMap binding lets a map-based ViewModel factory look this up by
   * DiscoverViewModel::class, and being unscoped, each request builds a new instance.
   */
  @Provides
  @IntoMap
  @ViewModelKey(DiscoverViewModel::class)
  fun provideDiscoverViewModel(view: DiscoverView, repo: DiscoverRepo): ViewModel {
    return DiscoverViewModel(view, repo)
  }

  @Provides
  fun provideDiscoverView(discoverFragment: DiscoverFragment): DiscoverView {
    return discoverFragment
  }
}
