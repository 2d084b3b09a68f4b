/*
 * Dagger member injector for NickNameEditActivity. injectMembers takes a presenter from the
 * provider on every call and assigns it through injectPresenter.
 */
package com.elrivio.no9.view.activity.login;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameEditActivity_MembersInjector
    implements MembersInjector<NickNameEditActivity> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public NickNameEditActivity_MembersInjector(
      Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NickNameEditActivity> create(
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new NickNameEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NickNameEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to live in the activity's
   * package.
   */
  public static void injectPresenter(
      NickNameEditActivity instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
