/*
 * Dagger factory for CategoryEditPresenter. get() fetches an HttpAipFactory from the provider each
 * time it is called and returns a new presenter. create makes a factory around a provider, and
 * newInstance builds a presenter from a ready HttpAipFactory.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryEditPresenter_Factory implements Factory<CategoryEditPresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public CategoryEditPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public CategoryEditPresenter get() {
    // Each returned presenter has its own, unset listener field.
    return new CategoryEditPresenter(httpAipFactoryProvider.get());
  }

  public static CategoryEditPresenter_Factory create(Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new CategoryEditPresenter_Factory(httpAipFactoryProvider);
  }

  public static CategoryEditPresenter newInstance(HttpAipFactory httpAipFactory) {
    return new CategoryEditPresenter(httpAipFactory);
  }
}
