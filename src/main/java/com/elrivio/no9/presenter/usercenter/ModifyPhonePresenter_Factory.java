/*
 * Supplies ModifyPhonePresenter objects to Dagger. get() builds one from the held HttpAipFactory
 * Provider, and the static newInstance builds one from an HttpAipFactory passed in; create only
 * wraps the provider.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public ModifyPhonePresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    // Each get() builds a new presenter, so callers never share one through this factory.
    return new ModifyPhonePresenter(httpAipFactoryProvider.get());
  }

  public static ModifyPhonePresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new ModifyPhonePresenter_Factory(httpAipFactoryProvider);
  }

  public static ModifyPhonePresenter newInstance(HttpAipFactory httpAipFactory) {
    return new ModifyPhonePresenter(httpAipFactory);
  }
}
