/*
 * Fills ForgetActivity's presenter field for Dagger with a RegisterPresenter. injectMembers takes
 * one instance from the provider on each call and passes it to the static injectPresenter, which
 * assigns it as given.
 */
package com.elrivio.no9.view.activity.login;

import com.elrivio.no9.presenter.login.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetActivity_MembersInjector
    implements MembersInjector<ForgetActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public ForgetActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new ForgetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgetActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
