package com.elrivio.no9.view.activity.main;

import com.elrivio.no9.presenter.main.InitAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's injected presenter field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<InitAppPresenter> initAppPresenterProvider;

  public MainActivity_MembersInjector(Provider<InitAppPresenter> initAppPresenterProvider) {
    this.initAppPresenterProvider = initAppPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<InitAppPresenter> initAppPresenterProvider) {
    return new MainActivity_MembersInjector(initAppPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every call takes a new presenter from the provider.
    injectInitAppPresenter(instance, initAppPresenterProvider.get());
  }

  /**
   * Static so a caller can set the field without a provider.
   */
  public static void injectInitAppPresenter(
      MainActivity instance, InitAppPresenter initAppPresenter) {
    instance.initAppPresenter = initAppPresenter;
  }
}
