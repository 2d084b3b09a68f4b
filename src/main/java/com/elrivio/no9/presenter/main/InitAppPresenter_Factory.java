/*
 * Dagger factory for InitAppPresenter. get() takes an HttpAipFactory from the provider on each
 * call and returns a new presenter. create wraps a provider in a factory, and newInstance builds a
 * presenter from an instance passed in.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAppPresenter_Factory implements Factory<InitAppPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public InitAppPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public InitAppPresenter get() {
    // Neither listener field is set on the returned presenter, so callers must register them
    // before requesting.
    return new InitAppPresenter(httpAipFactoryProvider.get());
  }

  public static InitAppPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new InitAppPresenter_Factory(httpAipFactoryProvider);
  }

  public static InitAppPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new InitAppPresenter(httpAipFactory);
  }
}
