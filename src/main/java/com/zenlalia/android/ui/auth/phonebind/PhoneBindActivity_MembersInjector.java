package com.zenlalia.android.ui.auth.phonebind;

import dagger.MembersInjector;

/**
 * Declares no members to set, so injecting PhoneBindActivity through it changes nothing.
 */
public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {

}
