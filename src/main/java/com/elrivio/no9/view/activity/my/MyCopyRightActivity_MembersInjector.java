/*
 * Sets the presenter field of MyCopyRightActivity from a Dagger Provider, so a component can fill
 * the activity's @Inject field through the MembersInjector interface.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.CopyrightListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCopyRightActivity_MembersInjector implements MembersInjector<MyCopyRightActivity> {
  private final Provider<CopyrightListPresenter> presenterProvider;

  public MyCopyRightActivity_MembersInjector(Provider<CopyrightListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCopyRightActivity> create(
      Provider<CopyrightListPresenter> presenterProvider) {
    return new MyCopyRightActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCopyRightActivity instance) {
    // Takes one presenter from the provider on each call; whether it is new or shared depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyCopyRightActivity instance,
      CopyrightListPresenter presenter) {
    instance.presenter = presenter;
  }
}
