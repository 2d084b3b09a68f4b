/*
 * Dagger factory that builds BasePresenter instances. get() asks the provider for an
 * HttpAipFactory on each call, create wraps a provider in a new factory, and newInstance builds a
 * presenter straight from an instance the caller already holds.
 */
package com.elrivio.no9.presenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory implements Factory<BasePresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public BasePresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public BasePresenter get() {
    // A new presenter is built on every call, and nothing is cached here.
    return new BasePresenter(httpAipFactoryProvider.get());
  }

  public static BasePresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new BasePresenter_Factory(httpAipFactoryProvider);
  }

  public static BasePresenter newInstance(HttpAipFactory httpAipFactory) {
    return new BasePresenter(httpAipFactory);
  }
}
