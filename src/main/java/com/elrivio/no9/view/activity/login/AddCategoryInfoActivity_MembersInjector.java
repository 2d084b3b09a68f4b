/*
 * Fills AddCategoryInfoActivity's two @Inject presenter fields from providers. injectMembers takes
 * InitAppPresenter from its provider first, then UserCenterMainPresenter, and writes each straight
 * into the activity's package-visible field. The static inject methods set one field with a given
 * instance, so either field can be filled on its own.
 */
package com.elrivio.no9.view.activity.login;

import com.elrivio.no9.presenter.main.InitAppPresenter;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCategoryInfoActivity_MembersInjector implements MembersInjector<AddCategoryInfoActivity> {
  private final Provider<InitAppPresenter> initAppPresenterProvider;

  private final Provider<UserCenterMainPresenter> presenterProvider;

  public AddCategoryInfoActivity_MembersInjector(
      Provider<InitAppPresenter> initAppPresenterProvider,
      Provider<UserCenterMainPresenter> presenterProvider) {
    this.initAppPresenterProvider = initAppPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, as a static factory.
   */
  public static MembersInjector<AddCategoryInfoActivity> create(
      Provider<InitAppPresenter> initAppPresenterProvider,
      Provider<UserCenterMainPresenter> presenterProvider) {
    return new AddCategoryInfoActivity_MembersInjector(initAppPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddCategoryInfoActivity instance) {
    // Calls get on each provider once per injectMembers call.
    injectInitAppPresenter(instance, initAppPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectInitAppPresenter(
      AddCategoryInfoActivity instance, InitAppPresenter initAppPresenter) {
    instance.initAppPresenter = initAppPresenter;
  }

  public static void injectPresenter(
      AddCategoryInfoActivity instance, UserCenterMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
