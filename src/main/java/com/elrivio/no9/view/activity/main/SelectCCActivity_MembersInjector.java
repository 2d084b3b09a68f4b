/*
 * Dagger member injector for SelectCCActivity. injectMembers takes a PublicPresenter from the
 * provider and writes it into the activity's package-visible presenter field through the static
 * injectPresenter helper.
 */
package com.elrivio.no9.view.activity.main;

import com.elrivio.no9.presenter.main.PublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCCActivity_MembersInjector implements MembersInjector<SelectCCActivity> {
  private final Provider<PublicPresenter> presenterProvider;

  public SelectCCActivity_MembersInjector(Provider<PublicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCCActivity> create(
      Provider<PublicPresenter> presenterProvider) {
    return new SelectCCActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCCActivity instance) {
    // get() is called on each injection, so the provider decides whether activities share one
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectCCActivity instance, PublicPresenter presenter) {
    instance.presenter = presenter;
  }
}
