/*
 * Builds PersonalCertificatePresenter objects for Dagger. get() takes an HttpAipFactory from the
 * held Provider, the static newInstance takes one directly, and create only wraps a provider in a
 * new factory.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCertificatePresenter_Factory implements Factory<PersonalCertificatePresenter> {
  private final Provider<HttpAipFactory> httpAipFactoryProvider;

  public PersonalCertificatePresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
    this.httpAipFactoryProvider = httpAipFactoryProvider;
  }

  @Override
  public PersonalCertificatePresenter get() {
    // A new presenter comes back on every call, so each needs its own AuthenticationInterface set.
    return new PersonalCertificatePresenter(httpAipFactoryProvider.get());
  }

  public static PersonalCertificatePresenter_Factory create(
      Provider<HttpAipFactory> httpAipFactoryProvider) {
    return new PersonalCertificatePresenter_Factory(httpAipFactoryProvider);
  }

  public static PersonalCertificatePresenter newInstance(HttpAipFactory httpAipFactory) {
    return new PersonalCertificatePresenter(httpAipFactory);
  }
}
