/*
 * Lets a controller set only a string-derived id on the spacer model.
 */
package com.zenlalia.android.ui.profile.view;

import androidx.annotation.Nullable;

public interface SettingListSpaceHolderBuilder {

  SettingListSpaceHolderBuilder id(@Nullable CharSequence seasoned_menu_item);
}
