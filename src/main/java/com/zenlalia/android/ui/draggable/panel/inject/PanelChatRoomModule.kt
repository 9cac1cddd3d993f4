/*
 * Dagger bindings for the chat-room panel: the socket controller, the interactor, the dialog
 * builders, the adapter, the insufficient-balance dialog and the view model. The fragment itself
 * is bound as PanelChatRoomView. That view, UserMeStore and the common case together build
 * PanelChatRoomViewModel into the ViewModel map. No provider is scoped, so each injection point
 * gets a fresh object.
 */
package com.zenlalia.android.ui.draggable.panel.inject

import android.content.Context

import androidx.lifecycle.ViewModel

import com.zenlalia.android.R
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.socket.RoomSocketController
import com.zenlalia.android.socket.ViewerSocketController
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase
import com.zenlalia.android.ui.draggable.panel.PanelChatRoomFragment
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomAdapter
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel
import com.zenlalia.android.utils.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
class PanelChatRoomModule {

    /**
     * Binds the RoomSocketController interface to the viewer-side implementation, built from the
     * socket factory and the app config.
     */
    @Provides
    fun provideRoomSocketController(
        appSocketFactory: AppSocketFactory,
        appConfig: AppConfig
    ): RoomSocketController {
        return ViewerSocketController(appSocketFactory, appConfig)
    }

    @Provides
    fun providePanelChatRoomCommonCase(): PanelChatRoomCommonCase {
        return PanelChatRoomCommonCase()
    }

    @Provides
    fun provideUserListBuilder(): UserListDialogFragment.Builder {
        return UserListDialogFragment.Builder()
    }

    @Provides
    @Named("userListBuilderAlt")
    fun provideUserListBuilderAlt(): UserListDialogFragment.Builder {
        return UserListDialogFragment.Builder()
    }

    @Provides
    fun provideUserCardBuilder(): UserCardDialogFragment.Builder {
        return UserCardDialogFragment.Builder()
    }

    @Provides
    fun providePanelChatRoomAdapter(): PanelChatRoomAdapter {
        return PanelChatRoomAdapter()
    }

    /**
     * Its PanelChatRoomCommonCase comes from the unscoped provider above, so each view model it
     * builds gets a new instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PanelChatRoomViewModel::class)
    fun providePanelChatRoomViewModel(
        userMeStore: UserMeStore,
        panelChatRoomView: PanelChatRoomView,
        commonCase: PanelChatRoomCommonCase
    ): ViewModel {
        return PanelChatRoomViewModel(userMeStore, panelChatRoomView, commonCase)
    }


    /**
     * Builds the insufficient-balance alert. Its title, message, OK and cancel texts are read from
     * the injected Context's string resources.
     */
    @Provides
    fun provideInsufficientBalanceDialog(context: Context): GeneralAlertDialogFragment {
        return context.let { c ->
            GeneralAlertDialogFragment.Builder()
                .setMessage(c.getString(R.string.not_enough_balance_message))
                .setPrimaryButtonText(c.getString(R.string.not_enough_balance_button_ok))
                .setSecondaryButtonText(c.getString(R.string.string_cancel))
                .setTitle(c.getString(R.string.string_hint_title))
                .build()
        }
    }

    /**
     * PanelChatRoomFragment must implement PanelChatRoomView, because this binding is how the view
     * model reaches the fragment.
     */
    @Provides
    fun providePanelChatRoomView(panelChatRoomFragment: PanelChatRoomFragment): PanelChatRoomView {
        return panelChatRoomFragment
    }
}
