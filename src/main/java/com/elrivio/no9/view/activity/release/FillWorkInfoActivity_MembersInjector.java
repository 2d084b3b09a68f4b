/*
 * Supplies FillWorkInfoActivity's postImagesPresenter field: injectMembers takes one
 * PostImagesPresenter from the stored provider and assigns it to the activity. The static
 * injectPostImagesPresenter does only the assignment and accepts any presenter instance. The
 * constructor and create only keep the provider.
 */
package com.elrivio.no9.view.activity.release;

import com.elrivio.no9.presenter.release.PostImagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillWorkInfoActivity_MembersInjector implements MembersInjector<FillWorkInfoActivity> {
  private final Provider<PostImagesPresenter> postImagesPresenterProvider;

  public FillWorkInfoActivity_MembersInjector(
      Provider<PostImagesPresenter> postImagesPresenterProvider) {
    this.postImagesPresenterProvider = postImagesPresenterProvider;
  }

  public static MembersInjector<FillWorkInfoActivity> create(
      Provider<PostImagesPresenter> postImagesPresenterProvider) {
    return new FillWorkInfoActivity_MembersInjector(postImagesPresenterProvider);
  }

  @Override
  public void injectMembers(FillWorkInfoActivity instance) {
    // Calls provider.get once per injection; whether the same presenter comes back each time
    // depends on the provider's scope.
    injectPostImagesPresenter(instance, postImagesPresenterProvider.get());
  }

  public static void injectPostImagesPresenter(
      FillWorkInfoActivity instance, PostImagesPresenter postImagesPresenter) {
    instance.postImagesPresenter = postImagesPresenter;
  }
}
