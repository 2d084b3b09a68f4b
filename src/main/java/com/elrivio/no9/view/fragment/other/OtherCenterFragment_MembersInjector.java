/*
 * injectMembers takes a value from the Provider on each call and assigns it to the fragment's
 * package-visible presenter field, which initData then uses.
 */
package com.elrivio.no9.view.fragment.other;

import com.elrivio.no9.presenter.usercenter.MyWorksListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherCenterFragment_MembersInjector
    implements MembersInjector<OtherCenterFragment> {
  private final Provider<MyWorksListPresenter> presenterProvider;

  public OtherCenterFragment_MembersInjector(Provider<MyWorksListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherCenterFragment> create(
      Provider<MyWorksListPresenter> presenterProvider) {
    return new OtherCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherCenterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can assign it without going through a
   * Provider.
   */
  public static void injectPresenter(
      OtherCenterFragment instance, MyWorksListPresenter presenter) {
    instance.presenter = presenter;
  }
}
