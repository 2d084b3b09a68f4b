/*
 * Fills CancelApproveCompanyActivity's presenter field from a Dagger Provider. The constructor or
 * create keeps the provider, and injectMembers fetches a CancelApprovePresenter from it and writes
 * it to the package-private field.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.CancelApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelApproveCompanyActivity_MembersInjector implements MembersInjector<CancelApproveCompanyActivity> {
  private final Provider<CancelApprovePresenter> presenterProvider;

  public CancelApproveCompanyActivity_MembersInjector(
      Provider<CancelApprovePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelApproveCompanyActivity> create(
      Provider<CancelApprovePresenter> presenterProvider) {
    return new CancelApproveCompanyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelApproveCompanyActivity instance) {
    // Calls get() on every injection, so whether this screen and the personal one share a
    // presenter depends on the scope of the binding behind the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CancelApproveCompanyActivity instance,
      CancelApprovePresenter presenter) {
    instance.presenter = presenter;
  }
}
