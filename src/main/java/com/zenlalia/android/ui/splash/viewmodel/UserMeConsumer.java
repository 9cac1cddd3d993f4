/*
 * Sends the pfid of each received UserMeData to Analytics as a string. It keeps no state, so the
 * single shared INSTANCE serves every subscriber.
 */
package com.zenlalia.android.ui.splash.viewmodel;

import com.zenlalia.android.api.response.dto.UserMeData;
import com.zenlalia.android.bus.Analytics;

import io.reactivex.functions.Consumer;

final class UserMeConsumer<T> implements Consumer {

   public static final com.zenlalia.android.ui.splash.viewmodel.UserMeConsumer INSTANCE = new com.zenlalia.android.ui.splash.viewmodel.UserMeConsumer();

   @Override
   public void accept(Object o) {
      UserMeData data = (UserMeData) o;
      Analytics.INSTANCE.trackUserData(String.valueOf(data.getPfid()));
   }
}
