/*
 * Dagger bindings for the panel and its gift feature. The fragment serves as PanelView for
 * PanelViewModel. GiftManager and an AppApi-backed PanelGiftCommonCase build PanelGiftViewModel.
 * Both view models go into the ViewModel map under their class keys.
 */
package com.zenlalia.android.ui.draggable.panel.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.ui.draggable.interator.PanelGiftCommonCase
import com.zenlalia.android.ui.draggable.panel.PanelFragment
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelGiftViewModel
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelViewModel

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class PanelModule {

    @Provides
    @IntoMap
    @ViewModelKey(PanelViewModel::class)
    fun providePanelViewModel(panelView: PanelView): ViewModel {
        return PanelViewModel(panelView)
    }


    /**
     * This provider is unscoped, so each PanelGiftViewModel gets its own common case.
     */
    @Provides
    fun providePanelGiftCommonCase(appApi: AppApi): PanelGiftCommonCase {
        return PanelGiftCommonCase(appApi)
    }

    @Provides
    @IntoMap
    @ViewModelKey(PanelGiftViewModel::class)
    fun providePanelGiftViewModel(
        giftManager: GiftManager,
        panelGiftCommonCase: PanelGiftCommonCase
    ): ViewModel {
        return PanelGiftViewModel(giftManager, panelGiftCommonCase)
    }

    /**
     * PanelFragment must be in the graph and must implement PanelView.
     */
    @Provides
    fun providePanelView(panelFragment: PanelFragment): PanelView {
        return panelFragment
    }
}
