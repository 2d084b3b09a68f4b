/*
 * Fills PrivateLetterActivity's @Inject presenter field: create wraps a Provider in this injector,
 * and each injectMembers call takes one presenter from the provider and assigns it through
 * injectPresenter.
 */
package com.elrivio.no9.view.activity.msg;

import com.elrivio.no9.presenter.msg.MsgMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateLetterActivity_MembersInjector implements MembersInjector<PrivateLetterActivity> {
  private final Provider<MsgMainPresenter> presenterProvider;

  public PrivateLetterActivity_MembersInjector(Provider<MsgMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateLetterActivity> create(
      Provider<MsgMainPresenter> presenterProvider) {
    return new PrivateLetterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateLetterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivateLetterActivity instance, MsgMainPresenter presenter) {
    // Direct field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
