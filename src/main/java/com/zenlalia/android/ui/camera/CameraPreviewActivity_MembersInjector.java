/*
 * Dagger members injector for the camera preview activity whose injectMembers leaves the instance
 * unchanged.
 */
package com.zenlalia.android.ui.camera;

import dagger.MembersInjector;

public final class CameraPreviewActivity_MembersInjector implements MembersInjector<CameraPreviewActivity> {
    @Override
    public void injectMembers(CameraPreviewActivity instance) {
    }
}
