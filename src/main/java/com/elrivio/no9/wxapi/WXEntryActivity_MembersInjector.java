/*
 * Fills the publicPresenter field of a WXEntryActivity from a Provider of PublicPresenter.
 * injectMembers asks the provider for a value on every call. The static injectPublicPresenter
 * assigns a given presenter directly, so the field must be reachable from this package.
 */
package com.elrivio.no9.wxapi;

import com.elrivio.no9.presenter.main.PublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<PublicPresenter> publicPresenterProvider;

  public WXEntryActivity_MembersInjector(Provider<PublicPresenter> publicPresenterProvider) {
    this.publicPresenterProvider = publicPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<PublicPresenter> publicPresenterProvider) {
    return new WXEntryActivity_MembersInjector(publicPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    injectPublicPresenter(instance, publicPresenterProvider.get());
  }

  public static void injectPublicPresenter(
      WXEntryActivity instance, PublicPresenter publicPresenter) {
    instance.publicPresenter = publicPresenter;
  }
}
