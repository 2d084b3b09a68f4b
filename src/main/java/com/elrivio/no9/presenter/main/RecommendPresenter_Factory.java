/*
 * Dagger factory that creates a new RecommendPresenter on every get() call. It takes the
 * HttpAipFactory from the Provider at that time.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public RecommendPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public RecommendPresenter get() {
    return newInstance(httpAipFactoryProvider.get());
  }

  public static RecommendPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new RecommendPresenter_Factory(httpAipFactoryProvider);
  }

  /**
   * Builds the presenter directly from an HttpAipFactory; get() delegates here.
   */
  public static RecommendPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new RecommendPresenter(httpAipFactory);
  }
}
