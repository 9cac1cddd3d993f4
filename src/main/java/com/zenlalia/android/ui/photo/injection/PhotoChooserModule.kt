/*
 * Dagger module that wires the photo chooser screen. It builds the model from a context, a
 * permission helper and the user store, then passes that model into the view model. The view model
 * is contributed to a multibound map keyed by the PhotoChooserViewModel class, which lets a
 * map-driven factory find it by class.
 */
package com.zenlalia.android.ui.photo.injection

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.photo.model.PhotoChooserModel
import com.zenlalia.android.ui.photo.model.PhotoChooserModelImpl
import com.zenlalia.android.ui.photo.viewmodel.PhotoChooserViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import com.zenlalia.android.utils.permission.PermissionHelper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PhotoChooserModule {

    /**
     * Without a scope annotation, Dagger calls this again for each request, so every injection
     * gets a new model and its own stored URIs.
     */
    @Provides
    fun providePhotoChooserModel(context: Context,
                                 permHelper: PermissionHelper,
                                 userMeStore: UserMeStore): PhotoChooserModel {
        return PhotoChooserModelImpl(context, permHelper, userMeStore)
    }

    /**
     * The map key must match the class that is later requested, or the lookup finds no entry.
     */
    @IntoMap
    @ViewModelKey(PhotoChooserViewModel::class)
    @Provides
    fun providePhotoChooserViewModel(photoChooserModel: PhotoChooserModel): ViewModel {
        return PhotoChooserViewModel(photoChooserModel)
    }

}
