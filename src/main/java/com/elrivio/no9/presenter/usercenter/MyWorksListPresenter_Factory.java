/*
 * Hands Dagger MyWorksListPresenter objects. get() builds one from the held HttpAipFactory
 * Provider, the static newInstance builds one from an HttpAipFactory passed in, and create wraps a
 * provider.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorksListPresenter_Factory implements Factory<MyWorksListPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public MyWorksListPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public MyWorksListPresenter get() {
    // A new presenter per call; none is cached here.
    return new MyWorksListPresenter(httpAipFactoryProvider.get());
  }

  public static MyWorksListPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new MyWorksListPresenter_Factory(httpAipFactoryProvider);
  }

  public static MyWorksListPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new MyWorksListPresenter(httpAipFactory);
  }
}
