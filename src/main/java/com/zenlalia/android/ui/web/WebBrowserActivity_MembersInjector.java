/*
 * Fills a WebBrowserActivity's injected fields. injectMembers sets the dispatching android
 * injector through the DaggerAppCompatActivity injector, then the view model factory, then Moshi,
 * fetching each from its provider at that moment. The static inject methods each write a single
 * field and can be used apart from injectMembers.
 */
package com.zenlalia.android.ui.web;

import androidx.lifecycle.ViewModelProvider;
import com.squareup.moshi.Moshi;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for WebBrowserActivity: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  public WebBrowserActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<WebBrowserActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Moshi> moshiProvider) {
    // Returns a fresh injector that shares the given providers, and nothing is fetched until
    // injectMembers is called.
    return new WebBrowserActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, moshiProvider);
  }

  @Override
  public void injectMembers(WebBrowserActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike a provider-typed field, a Moshi instance is fetched here, so the activity keeps
    // whatever the Moshi binding yields at injection time.
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectViewModelFactory(WebBrowserActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMoshi(WebBrowserActivity instance, Moshi moshi) {
    // The field is written directly, so it must be accessible from this package.
    instance.moshi = moshi;
  }
}
