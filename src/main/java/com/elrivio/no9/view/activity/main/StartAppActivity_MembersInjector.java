/*
 * Dagger member injector for StartAppActivity. injectMembers fetches an InitAppPresenter from the
 * provider and stores it in the activity's initAppPresenter field through the static
 * injectInitAppPresenter helper.
 */
package com.elrivio.no9.view.activity.main;

import com.elrivio.no9.presenter.main.InitAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartAppActivity_MembersInjector implements MembersInjector<StartAppActivity> {
  private final Provider<InitAppPresenter> initAppPresenterProvider;

  public StartAppActivity_MembersInjector(Provider<InitAppPresenter> initAppPresenterProvider) {
    this.initAppPresenterProvider = initAppPresenterProvider;
  }

  public static MembersInjector<StartAppActivity> create(
      Provider<InitAppPresenter> initAppPresenterProvider) {
    return new StartAppActivity_MembersInjector(initAppPresenterProvider);
  }

  @Override
  public void injectMembers(StartAppActivity instance) {
    injectInitAppPresenter(instance, initAppPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it accepts any presenter instance, including one not obtained
   * from the provider.
   */
  public static void injectInitAppPresenter(StartAppActivity instance,
      InitAppPresenter initAppPresenter) {
    instance.initAppPresenter = initAppPresenter;
  }
}
