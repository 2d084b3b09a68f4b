/*
 * Dagger factory for RegisterPresenter. get() obtains an HttpAipFactory from the provider on every
 * call and wraps it in a new presenter. create builds the factory from a provider, and newInstance
 * skips the provider entirely.
 */
package com.elrivio.no9.presenter.login;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public RegisterPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Every presenter returned here starts with registerInterface unset.
    return new RegisterPresenter(httpAipFactoryProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new RegisterPresenter_Factory(httpAipFactoryProvider);
  }

  public static RegisterPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new RegisterPresenter(httpAipFactory);
  }
}
