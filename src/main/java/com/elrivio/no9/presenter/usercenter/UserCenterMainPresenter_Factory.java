/*
 * Provides UserCenterMainPresenter objects to Dagger. get() builds one from the held
 * HttpAipFactory Provider, and the static newInstance builds one from an HttpAipFactory passed in;
 * create only wraps a provider.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterMainPresenter_Factory implements Factory<UserCenterMainPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public UserCenterMainPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public UserCenterMainPresenter get() {
    // Each get() builds a new presenter, and the provider is asked again every time.
    return new UserCenterMainPresenter(httpAipFactoryProvider.get());
  }

  public static UserCenterMainPresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new UserCenterMainPresenter_Factory(httpAipFactoryProvider);
  }

  public static UserCenterMainPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new UserCenterMainPresenter(httpAipFactory);
  }
}
