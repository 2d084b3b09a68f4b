/*
 * Gives Dagger MyCoprightDetailPresenter objects. get() builds one from the held HttpAipFactory
 * Provider, the static newInstance builds one from an HttpAipFactory passed in, and create wraps a
 * provider in a new factory.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoprightDetailPresenter_Factory implements Factory<MyCoprightDetailPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public MyCoprightDetailPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public MyCoprightDetailPresenter get() {
    // A new presenter is built per call; the provider is asked again each time.
    return new MyCoprightDetailPresenter(httpAipFactoryProvider.get());
  }

  public static MyCoprightDetailPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new MyCoprightDetailPresenter_Factory(httpAipFactoryProvider);
  }

  public static MyCoprightDetailPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new MyCoprightDetailPresenter(httpAipFactory);
  }
}
