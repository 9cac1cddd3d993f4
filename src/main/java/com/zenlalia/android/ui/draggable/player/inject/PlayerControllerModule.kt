/*
 * Dagger bindings for the player controller screen. The PlayerControllerFragment itself is bound
 * as PlayerControllerView, and ChatRoomViewModel and PlayerControllerViewModel both receive it.
 * Those two view models go into a ViewModel map keyed by class. The module also supplies
 * full-screen action sheet builders titled from the fragment's string resources, user list and
 * user card dialog builders, an accelerometer sensor model and the chat room common case. No
 * provider carries a scope, so each injection point gets a newly built object.
 */
package com.zenlalia.android.ui.draggable.player.inject

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.sensor.AccelerometerSensorModel
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase
import com.zenlalia.android.ui.draggable.player.ActionSheetFragment
import com.zenlalia.android.ui.draggable.player.PlayerControllerFragment
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
class PlayerControllerModule {

  @Provides
  fun provideAccelerometerSensorModel(context: Context): AccelerometerSensorModel {
    return AccelerometerSensorModel(context)
  }

  /**
   * Full-screen sheet titled with R.string.report_title; getText needs the fragment to be attached
   * to a context when this runs.
   */
  @Provides
  fun provideReportBuilder(
      frag: PlayerControllerFragment): ActionSheetFragment.Builder {
    return ActionSheetFragment.Builder()
        .setTitle(frag.getText(R.string.report_title).toString())
        .setFullScreen(true)
  }

  /**
   * Same shape as the report builder, differing only in its R.string.video_quality_title title.
   */
  @Provides
  fun provideVideoQualityBuilder(
      frag: PlayerControllerFragment): ActionSheetFragment.Builder {
    return ActionSheetFragment.Builder()
        .setTitle(frag.getText(R.string.video_quality_title).toString())
        .setFullScreen(true)
  }

  @Provides
  fun provideUserListDialogBuilder(): UserListDialogFragment.Builder {
    return UserListDialogFragment.Builder()
  }

  @Provides
  @Named("userList")
  fun provideUserListBuilder(): UserListDialogFragment.Builder {
    return UserListDialogFragment.Builder()
  }

  @Provides
  fun provideUserCardBuilder(): UserCardDialogFragment.Builder {
    return UserCardDialogFragment.Builder()
  }

  /**
   * Map entry keyed by ChatRoomViewModel::class, so a class-keyed ViewModel factory can find it.
   * The view model receives the fragment as its view.
   */
  @Provides
  @IntoMap
  @ViewModelKey(ChatRoomViewModel::class)
  fun provideChatRoomViewModel(playerControllerView: PlayerControllerView,
      userMeStore: UserMeStore,
      commonCase: PanelChatRoomCommonCase): ViewModel {
    return ChatRoomViewModel(playerControllerView, userMeStore, commonCase)
  }

  @Provides
  fun providePanelChatRoomCommonCase(): PanelChatRoomCommonCase {
    return PanelChatRoomCommonCase()
  }

  /**
   * Binds the fragment to the PlayerControllerView interface, so both view models here talk back
   * to the same fragment instance.
   */
  @Provides
  fun providePlayerControllerView(
      playerControllerFragment: PlayerControllerFragment): PlayerControllerView {
    return playerControllerFragment
  }

  @Provides
  @IntoMap
  @ViewModelKey(PlayerControllerViewModel::class)
  fun providePlayerControllerViewModel(playerControllerView: PlayerControllerView): ViewModel {
    return PlayerControllerViewModel(playerControllerView)
  }
}
