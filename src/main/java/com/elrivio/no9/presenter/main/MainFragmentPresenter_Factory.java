/*
 * Dagger factory that creates a new MainFragmentPresenter on every get() call. It reads the
 * HttpAipFactory from the Provider at that moment rather than when the factory is built.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public MainFragmentPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    return newInstance(httpAipFactoryProvider.get());
  }

  public static MainFragmentPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new MainFragmentPresenter_Factory(httpAipFactoryProvider);
  }

  /**
   * Static path that builds the presenter without a Provider; get() delegates to it.
   */
  public static MainFragmentPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new MainFragmentPresenter(httpAipFactory);
  }
}
