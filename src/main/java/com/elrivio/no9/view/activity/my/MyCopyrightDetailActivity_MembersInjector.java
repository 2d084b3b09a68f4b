/*
 * Fills the presenter field of MyCopyrightDetailActivity from a Dagger Provider, so the activity's
 * @Inject field is set when its component injects it.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.MyCoprightDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCopyrightDetailActivity_MembersInjector implements MembersInjector<MyCopyrightDetailActivity> {
  private final Provider<MyCoprightDetailPresenter> presenterProvider;

  public MyCopyrightDetailActivity_MembersInjector(
      Provider<MyCoprightDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCopyrightDetailActivity> create(
      Provider<MyCoprightDetailPresenter> presenterProvider) {
    return new MyCopyrightDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCopyrightDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while presenter stays non-private and this
   * class stays in the activity's package.
   */
  public static void injectPresenter(MyCopyrightDetailActivity instance,
      MyCoprightDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
