/*
 * Provides MyWorkDetailPresenter objects to Dagger. get() builds one from the held HttpAipFactory
 * Provider, and the static newInstance builds one from an HttpAipFactory passed in; create only
 * wraps the provider.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkDetailPresenter_Factory implements Factory<MyWorkDetailPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public MyWorkDetailPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public MyWorkDetailPresenter get() {
    // Each call makes a fresh presenter with no listener set.
    return new MyWorkDetailPresenter(httpAipFactoryProvider.get());
  }

  public static MyWorkDetailPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new MyWorkDetailPresenter_Factory(httpAipFactoryProvider);
  }

  public static MyWorkDetailPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new MyWorkDetailPresenter(httpAipFactory);
  }
}
