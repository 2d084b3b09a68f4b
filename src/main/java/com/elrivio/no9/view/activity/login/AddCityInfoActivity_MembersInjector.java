/*
 * Fills AddCityInfoActivity's single @Inject field: injectMembers takes a UserCenterMainPresenter
 * from the provider and writes it straight into the activity's presenter field.
 */
package com.elrivio.no9.view.activity.login;

import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCityInfoActivity_MembersInjector implements MembersInjector<AddCityInfoActivity> {
  private final Provider<UserCenterMainPresenter> presenterProvider;

  public AddCityInfoActivity_MembersInjector(Provider<UserCenterMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, as a static factory.
   */
  public static MembersInjector<AddCityInfoActivity> create(
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new AddCityInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCityInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field with a given presenter, without any provider.
   */
  public static void injectPresenter(
      AddCityInfoActivity instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
