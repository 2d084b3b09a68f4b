/*
 * Sets PostImageActivity's postImagesPresenter from a Dagger Provider. The assignment is direct,
 * so that field must stay visible within this package.
 */
package com.elrivio.no9.view.activity.release;

import com.elrivio.no9.presenter.release.PostImagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostImageActivity_MembersInjector implements MembersInjector<PostImageActivity> {
  private final Provider<PostImagesPresenter> postImagesPresenterProvider;

  public PostImageActivity_MembersInjector(
      Provider<PostImagesPresenter> postImagesPresenterProvider) {
    this.postImagesPresenterProvider = postImagesPresenterProvider;
  }

  public static MembersInjector<PostImageActivity> create(
      Provider<PostImagesPresenter> postImagesPresenterProvider) {
    return new PostImageActivity_MembersInjector(postImagesPresenterProvider);
  }

  @Override
  public void injectMembers(PostImageActivity instance) {
    // The provider is asked once per injection; whether that yields a shared or a fresh presenter
    // depends on its scope.
    injectPostImagesPresenter(instance, postImagesPresenterProvider.get());
  }

  public static void injectPostImagesPresenter(PostImageActivity instance,
      PostImagesPresenter postImagesPresenter) {
    instance.postImagesPresenter = postImagesPresenter;
  }
}
