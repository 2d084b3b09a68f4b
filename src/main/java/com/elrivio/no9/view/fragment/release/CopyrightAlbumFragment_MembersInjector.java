package com.elrivio.no9.view.fragment.release;

import com.elrivio.no9.presenter.release.CopyrightAlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyrightAlbumFragment_MembersInjector
    implements MembersInjector<CopyrightAlbumFragment> {
  private final Provider<CopyrightAlbumPresenter> copyrightListPresenterProvider;

  public CopyrightAlbumFragment_MembersInjector(
      Provider<CopyrightAlbumPresenter> copyrightListPresenterProvider) {
    this.copyrightListPresenterProvider = copyrightListPresenterProvider;
  }

  public static MembersInjector<CopyrightAlbumFragment> create(
      Provider<CopyrightAlbumPresenter> copyrightListPresenterProvider) {
    return new CopyrightAlbumFragment_MembersInjector(copyrightListPresenterProvider);
  }

  @Override
  public void injectMembers(CopyrightAlbumFragment instance) {
    // This must run before initView, whose presenter calls would otherwise hit a null field.
    injectCopyrightListPresenter(instance, copyrightListPresenterProvider.get());
  }

  public static void injectCopyrightListPresenter(
      CopyrightAlbumFragment instance, CopyrightAlbumPresenter copyrightListPresenter) {
    instance.copyrightListPresenter = copyrightListPresenter;
  }
}
