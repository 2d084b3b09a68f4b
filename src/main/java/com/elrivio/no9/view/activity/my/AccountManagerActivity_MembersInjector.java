/*
 * Fills the PublicPresenter field of AccountManagerActivity for Dagger. injectMembers takes an
 * instance from the provider on each call and hands it to the static injectPublicPresenter, which
 * writes the package-visible field directly. AccountManagerActivity starts this through
 * inject(this) in initInjector, before it uses the presenter.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.main.PublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<PublicPresenter> publicPresenterProvider;

  public AccountManagerActivity_MembersInjector(Provider<PublicPresenter> publicPresenterProvider) {
    this.publicPresenterProvider = publicPresenterProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(
      Provider<PublicPresenter> publicPresenterProvider) {
    return new AccountManagerActivity_MembersInjector(publicPresenterProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    injectPublicPresenter(instance, publicPresenterProvider.get());
  }

  public static void injectPublicPresenter(
      AccountManagerActivity instance, PublicPresenter publicPresenter) {
    instance.publicPresenter = publicPresenter;
  }
}
