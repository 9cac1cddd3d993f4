/*
 * Dagger bindings for the end-live screen. The model is built from the API and the stores, the
 * view model is added to the ViewModel map, and the activity itself is supplied as the view.
 */
package com.zenlalia.android.ui.profile.endlive.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.UserStore
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity
import com.zenlalia.android.ui.profile.endlive.model.EndLiveModel
import com.zenlalia.android.ui.profile.endlive.model.EndLiveModelImpl
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView
import com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class EndLiveModule {

    @Provides fun provideEndLiveModel(
            appApi: AppApi,
            followStateStore: FollowStateStore,
            userStore: UserStore
    ): EndLiveModel {
        return EndLiveModelImpl(appApi, followStateStore, userStore)
    }

    /**
     * Keyed by the EndLiveViewModel class so the injected ViewModelProvider.Factory can construct
     * it when the activity asks for that class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EndLiveViewModel::class)
    fun provideEndLiveViewModel(
            view: EndLiveView,
            model: EndLiveModel
    ): ViewModel {
        return EndLiveViewModel(view, model)
    }

    /**
     * Through this binding the view model holds the activity instance.
     */
    @Provides
    fun provideEndLiveView(view: EndLiveActivity): EndLiveView {
        return view
    }
}
