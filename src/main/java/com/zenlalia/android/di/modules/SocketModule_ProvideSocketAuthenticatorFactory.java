/*
 * Supplies the socket Authenticator by resolving a UserMeStore and the auth SharedPreferences and
 * passing them to the module's provideSocketAuthenticator. get() delegates to the static
 * provideSocketAuthenticator, which holds the module call and the null check, so callers with
 * resolved values can skip this class; create merely wraps the constructor.
 */
package com.zenlalia.android.di.modules;

import android.content.SharedPreferences;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.socket.base.Authenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new authenticator on every get(), reading the user and the auth preferences.
 */
public final class SocketModule_ProvideSocketAuthenticatorFactory implements Factory<Authenticator> {
  private final SocketModule module;

  private final Provider<UserMeStore> userMeStoreProvider;

  /**
   * Typed only as SharedPreferences, so which preferences file arrives is settled by whoever
   * constructs this factory, not by this class.
   */
  private final Provider<SharedPreferences> authPrefsProvider;

  public SocketModule_ProvideSocketAuthenticatorFactory(
      SocketModule module,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> authPrefsProvider) {
    this.module = module;
    this.userMeStoreProvider = userMeStoreProvider;
    this.authPrefsProvider = authPrefsProvider;
  }

  @Override
  public Authenticator get() {
    return provideSocketAuthenticator(module, userMeStoreProvider.get(), authPrefsProvider.get());
  }

  public static SocketModule_ProvideSocketAuthenticatorFactory create(
      SocketModule module,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> authPrefsProvider) {
    return new SocketModule_ProvideSocketAuthenticatorFactory(module, userMeStoreProvider, authPrefsProvider);
  }

  public static Authenticator provideSocketAuthenticator(SocketModule instance, UserMeStore userMeStore, SharedPreferences authPrefs) {
    // A null authenticator throws NullPointerException rather than being injected.
    Authenticator provided = instance.provideSocketAuthenticator(userMeStore, authPrefs);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
