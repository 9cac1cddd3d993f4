package com.zenlalia.android.ui.auth.phonelogin;

import dagger.MembersInjector;

/**
 * Declares no members to set, so injecting PhoneLoginActivity through it changes nothing.
 */
public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {

}
