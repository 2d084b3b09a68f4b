/*
 * Dagger factory for LoginPresenter. get() pulls a fresh HttpAipFactory from the provider each
 * time and builds a new presenter. The static create wraps a provider, and newInstance constructs
 * directly from a given HttpAipFactory.
 */
package com.elrivio.no9.presenter.login;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public LoginPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // No instance is kept, so each call returns a separate presenter with no listener set.
    return new LoginPresenter(httpAipFactoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new LoginPresenter_Factory(httpAipFactoryProvider);
  }

  public static LoginPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new LoginPresenter(httpAipFactory);
  }
}
