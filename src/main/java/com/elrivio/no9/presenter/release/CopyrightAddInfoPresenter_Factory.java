package com.elrivio.no9.presenter.release;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyrightAddInfoPresenter_Factory implements Factory<CopyrightAddInfoPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public CopyrightAddInfoPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public CopyrightAddInfoPresenter get() {
    return new CopyrightAddInfoPresenter(
        httpAipFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static CopyrightAddInfoPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new CopyrightAddInfoPresenter_Factory(httpAipFactoryProvider);
  }

  /** Proxies {@link CopyrightAddInfoPresenter#CopyrightAddInfoPresenter(HttpAipFactory)}. */
  public static CopyrightAddInfoPresenter newInstance(
      HttpAipFactory httpAipFactory) {
    return new CopyrightAddInfoPresenter(httpAipFactory);
  }
}
