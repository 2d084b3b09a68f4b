/*
 * Sets RecommendFragment's presenter field from a Provider. injectMembers takes a presenter from
 * the provider on every call, while the static injectPresenter only writes the field, so it can
 * also be called with a presenter that is already in hand.
 */
package com.elrivio.no9.view.fragment.main;

import com.elrivio.no9.presenter.main.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> presenterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(Provider<RecommendPresenter> presenterProvider) {
    return new RecommendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // Whether get returns a new presenter or a shared one is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecommendFragment instance, RecommendPresenter presenter) {
    instance.presenter = presenter;
  }
}
