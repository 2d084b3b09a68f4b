/*
 * Fills the AttentionListPresenter field of AttentionListActivity for Dagger. injectMembers takes
 * an instance from the provider on each call and writes it, through the static injectPresenter,
 * straight into the package-visible field. AttentionListActivity starts this from initInjector,
 * and initView relies on the field being set.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.AttentionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionListActivity_MembersInjector implements MembersInjector<AttentionListActivity> {
  private final Provider<AttentionListPresenter> presenterProvider;

  public AttentionListActivity_MembersInjector(Provider<AttentionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttentionListActivity> create(
      Provider<AttentionListPresenter> presenterProvider) {
    return new AttentionListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttentionListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AttentionListActivity instance, AttentionListPresenter presenter) {
    instance.presenter = presenter;
  }
}
