/*
 * Sets UserCenterFragment's presenter field from a Dagger Provider. create or the constructor
 * stores the provider, and each injectMembers call asks it for a presenter and assigns that
 * through injectPresenter. The provider's binding decides whether get() returns a new or shared
 * instance.
 */
package com.elrivio.no9.view.fragment;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public UserCenterFragment_MembersInjector(Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new UserCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserCenterFragment instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
