/*
 * Dagger provider for PostImagesPresenter. get() resolves an HttpAipFactory from the wrapped
 * Provider and builds a new presenter on each call. create wraps a provider. newInstance builds a
 * presenter directly from a factory that is already resolved.
 */
package com.elrivio.no9.presenter.release;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostImagesPresenter_Factory implements Factory<PostImagesPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public PostImagesPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public PostImagesPresenter get() {
    return new PostImagesPresenter(
        httpAipFactoryProvider.get());
  }

  public static PostImagesPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new PostImagesPresenter_Factory(httpAipFactoryProvider);
  }

  /** Proxies {@link PostImagesPresenter#PostImagesPresenter(HttpAipFactory)}. */
  public static PostImagesPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new PostImagesPresenter(httpAipFactory);
  }
}
