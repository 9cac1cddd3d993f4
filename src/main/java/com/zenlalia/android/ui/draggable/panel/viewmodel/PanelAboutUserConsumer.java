package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.ui.discover.view.model.SimpleUserData;

import io.reactivex.functions.Consumer;

/**
 * Shows a user on the about panel each time the Long source emits, using the id, name and avatar
 * captured at construction.
 */
final class PanelAboutUserConsumer<T> implements Consumer<Long> {
    final PanelAboutViewModel viewModel;
    final String userId;
    final String userName;
    final String userAvatar;

    @Override
    public final void accept(Long aLong) {
        // The emitted value is ignored. Argument order differs from the constructor: id, avatar,
        // name, then an empty string and false.
        viewModel.getPanelAboutView$app_productionRelease().showUser(new SimpleUserData(userId, userAvatar, userName, "", false));
    }

    PanelAboutUserConsumer(PanelAboutViewModel viewModel, String userId, String userName, String userAvatar) {
        this.viewModel = viewModel;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
