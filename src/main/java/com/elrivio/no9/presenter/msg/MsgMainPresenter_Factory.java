/*
 * Dagger provider for MsgMainPresenter. get() resolves an HttpAipFactory from the wrapped Provider
 * and builds a new presenter on every call. create wraps a provider. newInstance builds a
 * presenter directly from a factory that has already been resolved.
 */
package com.elrivio.no9.presenter.msg;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgMainPresenter_Factory implements Factory<MsgMainPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public MsgMainPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public MsgMainPresenter get() {
    return new MsgMainPresenter(
        httpAipFactoryProvider.get());
  }

  public static MsgMainPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new MsgMainPresenter_Factory(httpAipFactoryProvider);
  }

  /** Proxies {@link MsgMainPresenter#MsgMainPresenter(HttpAipFactory)}. */
  public static MsgMainPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new MsgMainPresenter(httpAipFactory);
  }
}
