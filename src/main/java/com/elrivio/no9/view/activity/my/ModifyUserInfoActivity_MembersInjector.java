/*
 * Dagger members injector that stores a presenter from the provider into the activity's presenter
 * field each time injectMembers runs. The static injectPresenter makes the same assignment with a
 * presenter supplied by the caller.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserInfoActivity_MembersInjector
    implements MembersInjector<ModifyUserInfoActivity> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public ModifyUserInfoActivity_MembersInjector(
      Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyUserInfoActivity> create(
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new ModifyUserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserInfoActivity instance) {
    // The provider is asked again on every injection, and its scope decides whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ModifyUserInfoActivity instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
