/*
 * Dagger factory for CategoryWorkPresenter. get() asks the provider for an HttpAipFactory on every
 * call and constructs a new presenter around it. create wraps a provider, and newInstance
 * constructs from a given HttpAipFactory without one.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryWorkPresenter_Factory implements Factory<CategoryWorkPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public CategoryWorkPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public CategoryWorkPresenter get() {
    // Presenters are not shared, so each caller must register its own categoryWorkInterface.
    return new CategoryWorkPresenter(httpAipFactoryProvider.get());
  }

  public static CategoryWorkPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new CategoryWorkPresenter_Factory(httpAipFactoryProvider);
  }

  public static CategoryWorkPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new CategoryWorkPresenter(httpAipFactory);
  }
}
