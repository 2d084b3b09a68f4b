/*
 * Builds InspirationValueListPresenter objects for Dagger. get() takes an HttpAipFactory from the
 * held Provider each time. The static newInstance uses an HttpAipFactory passed in directly, and
 * create only wraps a Provider in a new factory.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationValueListPresenter_Factory implements Factory<InspirationValueListPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public InspirationValueListPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public InspirationValueListPresenter get() {
    // The provider is asked again on every get(), so whether presenters share one HttpAipFactory
    // depends on that provider.
    return new InspirationValueListPresenter(httpAipFactoryProvider.get());
  }

  public static InspirationValueListPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new InspirationValueListPresenter_Factory(httpAipFactoryProvider);
  }

  public static InspirationValueListPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new InspirationValueListPresenter(httpAipFactory);
  }
}
