/*
 * Fills BindPhoneActivity's presenter field from a Dagger Provider. The constructor or create
 * keeps the provider, and injectMembers fetches a ModifyPhonePresenter from it and assigns it
 * straight to the package-private field.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<ModifyPhonePresenter> phonePresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<ModifyPhonePresenter> phonePresenterProvider) {
    this.phonePresenterProvider = phonePresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<ModifyPhonePresenter> phonePresenterProvider) {
    return new BindPhoneActivity_MembersInjector(phonePresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // Calls get() on every injection, so whether activities share one presenter depends on how the
    // provider's binding is scoped.
    injectPhonePresenter(instance, phonePresenterProvider.get());
  }

  public static void injectPhonePresenter(BindPhoneActivity instance,
      ModifyPhonePresenter phonePresenter) {
    instance.phonePresenter = phonePresenter;
  }
}
