/*
 * Dagger members injector for FuckSelfActivity. Each injectMembers call takes a presenter from the
 * provider and assigns it directly to the presenter field, which is why that field cannot be
 * private.
 */
package com.elrivio.no9.view.activity.fuck;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuckSelfActivity_MembersInjector implements MembersInjector<FuckSelfActivity> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public FuckSelfActivity_MembersInjector(Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FuckSelfActivity> create(
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new FuckSelfActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FuckSelfActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FuckSelfActivity instance,
      UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
