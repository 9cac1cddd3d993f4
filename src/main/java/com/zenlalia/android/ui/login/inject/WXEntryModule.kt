/*
 * Wires the view model for WXEntryActivity. The activity is bound as WXEntryView and passed
 * together with ExternalApi into WXEntryViewModel, which joins the ViewModel map under its class
 * key.
 */
package com.zenlalia.android.ui.login.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.ExternalApi
import com.zenlalia.android.ui.login.viewmodel.WXEntryView
import com.zenlalia.android.ui.login.viewmodel.WXEntryViewModel
import com.zenlalia.android.wxapi.WXEntryActivity

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class WXEntryModule {

    @Provides
    @IntoMap
    @ViewModelKey(WXEntryViewModel::class)
    fun provideWXEntryViewModel(wxEntryView: WXEntryView, externalApi: ExternalApi): ViewModel {
        return WXEntryViewModel(wxEntryView, externalApi)
    }

    @Provides
    fun provideWXEntryView(wxEntryView: WXEntryActivity): WXEntryView = wxEntryView

}
