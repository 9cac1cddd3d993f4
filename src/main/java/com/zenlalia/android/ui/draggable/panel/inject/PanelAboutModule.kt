/*
 * Dagger module for the about panel. The fragment itself is bound as PanelAboutView, and that view
 * feeds a PanelAboutViewModel, which goes into the ViewModel map under its class key.
 */
package com.zenlalia.android.ui.draggable.panel.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.ui.draggable.panel.PanelAboutFragment
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel
import com.zenlalia.android.utils.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PanelAboutModule {

    @Provides
    @IntoMap
    @ViewModelKey(PanelAboutViewModel::class)
    fun providePanelAboutViewModel(panelAboutView: PanelAboutView): ViewModel {
        return PanelAboutViewModel(panelAboutView)
    }

    /**
     * PanelAboutFragment must be in the graph and must implement PanelAboutView.
     */
    @Provides
    fun providePanelAboutView(panelAboutFragment: PanelAboutFragment): PanelAboutView {
        return panelAboutFragment
    }
}
