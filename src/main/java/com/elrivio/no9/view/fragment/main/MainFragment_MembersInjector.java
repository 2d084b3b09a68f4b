/*
 * Sets MainFragment's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on every call, while the static injectPresenter only writes the field, so it can also
 * take a presenter the caller already has.
 */
package com.elrivio.no9.view.fragment.main;

import com.elrivio.no9.presenter.main.MainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> presenterProvider;

  public MainFragment_MembersInjector(Provider<MainFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainFragmentPresenter> presenterProvider) {
    return new MainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Whether get returns a new presenter or a shared one is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainFragment instance, MainFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
