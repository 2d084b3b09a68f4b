/*
 * Dagger members injector that fills the activity's presenter field. injectMembers takes a
 * presenter from the provider on each call and passes it to the static setter, which can also be
 * called on its own with any presenter.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.InspirationValueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationValueActivity_MembersInjector
    implements MembersInjector<InspirationValueActivity> {
  private final Provider<InspirationValueListPresenter> inspirationValueListPresenterProvider;

  public InspirationValueActivity_MembersInjector(
      Provider<InspirationValueListPresenter> inspirationValueListPresenterProvider) {
    this.inspirationValueListPresenterProvider = inspirationValueListPresenterProvider;
  }

  public static MembersInjector<InspirationValueActivity> create(
      Provider<InspirationValueListPresenter> inspirationValueListPresenterProvider) {
    return new InspirationValueActivity_MembersInjector(inspirationValueListPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationValueActivity instance) {
    // The provider decides whether each call yields a new presenter or a shared one.
    injectInspirationValueListPresenter(instance, inspirationValueListPresenterProvider.get());
  }

  public static void injectInspirationValueListPresenter(
      InspirationValueActivity instance,
      InspirationValueListPresenter inspirationValueListPresenter) {
    instance.inspirationValueListPresenter = inspirationValueListPresenter;
  }
}
