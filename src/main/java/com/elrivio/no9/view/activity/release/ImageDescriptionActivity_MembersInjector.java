/*
 * Dagger member injector for ImageDescriptionActivity: injectMembers takes one PostImagesPresenter
 * from the provider supplied at creation and writes it into the activity's postImagesPresenter
 * field, which is package-visible so it can be assigned from here.
 */
package com.elrivio.no9.view.activity.release;

import com.elrivio.no9.presenter.release.PostImagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDescriptionActivity_MembersInjector
    implements MembersInjector<ImageDescriptionActivity> {
  private final Provider<PostImagesPresenter> postImagesPresenterProvider;

  public ImageDescriptionActivity_MembersInjector(
      Provider<PostImagesPresenter> postImagesPresenterProvider) {
    this.postImagesPresenterProvider = postImagesPresenterProvider;
  }

  public static MembersInjector<ImageDescriptionActivity> create(
      Provider<PostImagesPresenter> postImagesPresenterProvider) {
    return new ImageDescriptionActivity_MembersInjector(postImagesPresenterProvider);
  }

  @Override
  public void injectMembers(ImageDescriptionActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on how that provider is bound.
    injectPostImagesPresenter(instance, postImagesPresenterProvider.get());
  }

  public static void injectPostImagesPresenter(ImageDescriptionActivity instance,
      PostImagesPresenter postImagesPresenter) {
    instance.postImagesPresenter = postImagesPresenter;
  }
}
