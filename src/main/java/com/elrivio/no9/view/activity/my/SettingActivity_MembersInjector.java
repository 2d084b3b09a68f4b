/*
 * Supplies SettingActivity's publicPresenter field: injectMembers takes one PublicPresenter from
 * the stored provider and writes it into the activity. The constructor and create only keep the
 * provider. Whether each call gets a new presenter depends on the provider's scope.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.main.PublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<PublicPresenter> publicPresenterProvider;

  public SettingActivity_MembersInjector(Provider<PublicPresenter> publicPresenterProvider) {
    this.publicPresenterProvider = publicPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<PublicPresenter> publicPresenterProvider) {
    return new SettingActivity_MembersInjector(publicPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectPublicPresenter(instance, publicPresenterProvider.get());
  }

  public static void injectPublicPresenter(
      SettingActivity instance, PublicPresenter publicPresenter) {
    // Direct field assignment, so publicPresenter must stay non-private in SettingActivity.
    instance.publicPresenter = publicPresenter;
  }
}
