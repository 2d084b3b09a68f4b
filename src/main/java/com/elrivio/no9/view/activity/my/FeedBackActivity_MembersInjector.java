/*
 * Sets the presenter field of a FeedBackActivity from a provider. injectMembers fetches an
 * instance from the provider on each call and passes it to the static injectPresenter. That method
 * writes the package-visible field directly, so this class must stay in the activity's package.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> presenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> presenterProvider) {
    return new FeedBackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedBackActivity instance, FeedBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
