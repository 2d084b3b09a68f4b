/*
 * Sets the presenter field of an EditInfoActivity from a provider. injectMembers asks the provider
 * for an instance on every call and passes it to the static injectPresenter. That method assigns
 * the package-visible field directly, which is why this class sits in the same package as the
 * activity.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class EditInfoActivity_MembersInjector implements MembersInjector<EditInfoActivity> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public EditInfoActivity_MembersInjector(Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditInfoActivity> create(Provider<UserCenterMainPresenter> presenterProvider) {
    return new EditInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditInfoActivity instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
