/*
 * Dagger factory that creates a fresh SearchPresenter on each get(). It reads the HttpAipFactory
 * from the Provider on every call.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public SearchPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(httpAipFactoryProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new SearchPresenter_Factory(httpAipFactoryProvider);
  }

  /**
   * Direct construction path that get() also uses; callers without a Provider can call it.
   */
  public static SearchPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new SearchPresenter(httpAipFactory);
  }
}
