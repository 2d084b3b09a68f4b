package com.elrivio.no9.presenter.release;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyrightAlbumPresenter_Factory implements Factory<CopyrightAlbumPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public CopyrightAlbumPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public CopyrightAlbumPresenter get() {
    return new CopyrightAlbumPresenter(
        httpAipFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static CopyrightAlbumPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new CopyrightAlbumPresenter_Factory(httpAipFactoryProvider);
  }

  /** Proxies {@link CopyrightAlbumPresenter#CopyrightAlbumPresenter(HttpAipFactory)}. */
  public static CopyrightAlbumPresenter newInstance(
      HttpAipFactory httpAipFactory) {
    return new CopyrightAlbumPresenter(httpAipFactory);
  }
}
