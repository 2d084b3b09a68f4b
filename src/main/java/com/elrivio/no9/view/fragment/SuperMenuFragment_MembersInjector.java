package com.elrivio.no9.view.fragment;

import com.elrivio.no9.presenter.main.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SuperMenuFragment.presenter. That is why the field cannot be private.
 */
public final class SuperMenuFragment_MembersInjector
    implements MembersInjector<SuperMenuFragment> {
  private final Provider<RecommendPresenter> presenterProvider;

  public SuperMenuFragment_MembersInjector(Provider<RecommendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuperMenuFragment> create(
      Provider<RecommendPresenter> presenterProvider) {
    return new SuperMenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuperMenuFragment instance) {
    // The provider's scope decides whether each injection gets a new presenter or a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SuperMenuFragment instance, RecommendPresenter presenter) {
    instance.presenter = presenter;
  }
}
