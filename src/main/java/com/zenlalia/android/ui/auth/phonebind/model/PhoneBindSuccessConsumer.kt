package com.zenlalia.android.ui.auth.phonebind.model

import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.bus.UserMeChangedBus

import io.reactivex.functions.Consumer

// Stores the newly bound phone on the cached user and announces the change.
internal class PhoneBindSuccessConsumer(impl: PhoneBindModelImpl, private val phone: String) : Consumer<ApiResponse> {
  private val impl: PhoneBindModelImpl

  @Throws(Exception::class) override fun accept(response: ApiResponse) {
    // Throws if no user is cached. copy keeps every other field and replaces only phone.
    val userMe = impl.userMeStore.get()!!.copy(phoneNumber = phone)
    impl.userMeStore.update(userMe)
    // Posted after the store update, so listeners read the new phone.
    UserMeChangedBus.post(UserMeChangedBus.Event.CHANGED)
  }

  init {
    this.impl = impl
  }
}
