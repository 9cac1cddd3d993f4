/*
 * Dagger bindings for the player screen. PlayerFragment is bound as PlayerView. PlayerModelImpl is
 * built from the user store, both APIs, and the telephony and connectivity system services taken
 * from the context. PlayerViewModel goes into the class-keyed ViewModel map with that view and
 * model.
 */
package com.zenlalia.android.ui.draggable.player.inject

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.ExternalApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.draggable.player.PlayerFragment
import com.zenlalia.android.ui.draggable.player.model.PlayerModel
import com.zenlalia.android.ui.draggable.player.model.PlayerModelImpl
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel
import com.zenlalia.android.utils.extension.telephonyManager
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PlayerModule {

  @Provides
  fun providePlayerView(playerFragment: PlayerFragment): PlayerView {
    return playerFragment
  }

  @Provides
  fun providePlayerModel(userMeStore: UserMeStore,
      appApi: AppApi,
      externalApi: ExternalApi,
      context: Context): PlayerModel {
    val telephonyManager = context.telephonyManager
    // getSystemService returns a plain Object here, so the cast to ConnectivityManager is
    // required.
    val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return PlayerModelImpl(userMeStore, appApi, externalApi, telephonyManager,
        connectivityManager)
  }

  @Provides
  @IntoMap
  @ViewModelKey(PlayerViewModel::class)
  fun providePlayerViewModel(userMeStore: UserMeStore, view: PlayerView,
      model: PlayerModel): ViewModel {
    // Unscoped, so every injection builds a new PlayerViewModel and a new PlayerModelImpl to go
    // with it.
    return PlayerViewModel(userMeStore, view, model)
  }
}
