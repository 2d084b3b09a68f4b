/*
 * Dagger members injector for CommentActivity. Each injectMembers call takes a presenter from the
 * provider and writes it straight into the publicPresenter field, which is why that field cannot
 * be private.
 */
package com.elrivio.no9.view.activity;

import com.elrivio.no9.presenter.main.PublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<PublicPresenter> publicPresenterProvider;

  public CommentActivity_MembersInjector(Provider<PublicPresenter> publicPresenterProvider) {
    this.publicPresenterProvider = publicPresenterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<PublicPresenter> publicPresenterProvider) {
    return new CommentActivity_MembersInjector(publicPresenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    injectPublicPresenter(instance, publicPresenterProvider.get());
  }

  public static void injectPublicPresenter(CommentActivity instance,
      PublicPresenter publicPresenter) {
    instance.publicPresenter = publicPresenter;
  }
}
