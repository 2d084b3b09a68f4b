/*
 * Sets MsgMainActivity's @Inject presenter field from a Provider: create builds the injector, and
 * injectMembers takes one presenter from the provider per call and passes it to
 * injectMsgMainPresenter.
 */
package com.elrivio.no9.view.activity.msg;

import com.elrivio.no9.presenter.msg.MsgMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgMainActivity_MembersInjector implements MembersInjector<MsgMainActivity> {
  private final Provider<MsgMainPresenter> msgMainPresenterProvider;

  public MsgMainActivity_MembersInjector(Provider<MsgMainPresenter> msgMainPresenterProvider) {
    this.msgMainPresenterProvider = msgMainPresenterProvider;
  }

  public static MembersInjector<MsgMainActivity> create(
      Provider<MsgMainPresenter> msgMainPresenterProvider) {
    return new MsgMainActivity_MembersInjector(msgMainPresenterProvider);
  }

  @Override
  public void injectMembers(MsgMainActivity instance) {
    injectMsgMainPresenter(instance, msgMainPresenterProvider.get());
  }

  public static void injectMsgMainPresenter(
      MsgMainActivity instance, MsgMainPresenter msgMainPresenter) {
    // Writes the field directly, so msgMainPresenter in MsgMainActivity cannot be private.
    instance.msgMainPresenter = msgMainPresenter;
  }
}
