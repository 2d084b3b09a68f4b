/*
 * Dagger factory that creates a fresh PublicPresenter on each get(). It reads the HttpAipFactory
 * from the Provider on every call.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicPresenter_Factory implements Factory<PublicPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public PublicPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public PublicPresenter get() {
    return newInstance(httpAipFactoryProvider.get());
  }

  public static PublicPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new PublicPresenter_Factory(httpAipFactoryProvider);
  }

  /**
   * Direct construction path that get() also uses; callers without a Provider can call it.
   */
  public static PublicPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new PublicPresenter(httpAipFactory);
  }
}
