/*
 * Fills CancelApproveActivity's presenter field from a Dagger Provider. The constructor or create
 * keeps the provider, and injectMembers fetches a CancelApprovePresenter from it and assigns it to
 * the package-private field.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.CancelApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelApproveActivity_MembersInjector implements MembersInjector<CancelApproveActivity> {
  private final Provider<CancelApprovePresenter> presenterProvider;

  public CancelApproveActivity_MembersInjector(
      Provider<CancelApprovePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelApproveActivity> create(
      Provider<CancelApprovePresenter> presenterProvider) {
    return new CancelApproveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelApproveActivity instance) {
    // Calls get() on every injection, so sharing of presenter instances follows the scope of the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CancelApproveActivity instance,
      CancelApprovePresenter presenter) {
    instance.presenter = presenter;
  }
}
