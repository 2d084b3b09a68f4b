/*
 * Fills AddJobInfoActivity's presenter field from a Provider. injectMembers asks the provider for
 * a presenter on each call and passes it to the static injectPresenter, which writes the field
 * directly; that is why the field is package-visible.
 */
package com.elrivio.no9.view.activity.login;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddJobInfoActivity_MembersInjector
    implements MembersInjector<AddJobInfoActivity> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public AddJobInfoActivity_MembersInjector(
      Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddJobInfoActivity> create(
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new AddJobInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddJobInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddJobInfoActivity instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
