/*
 * Supplies MyWorkDetailActivity with its presenter: each injectMembers call asks the provider for
 * a presenter and stores it in the activity's presenter field.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.MyWorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorkDetailActivity_MembersInjector
    implements MembersInjector<MyWorkDetailActivity> {
  private final Provider<MyWorkDetailPresenter> presenterProvider;

  public MyWorkDetailActivity_MembersInjector(Provider<MyWorkDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWorkDetailActivity> create(
      Provider<MyWorkDetailPresenter> presenterProvider) {
    return new MyWorkDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyWorkDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay accessible from this package in the
   * activity.
   */
  public static void injectPresenter(
      MyWorkDetailActivity instance, MyWorkDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
