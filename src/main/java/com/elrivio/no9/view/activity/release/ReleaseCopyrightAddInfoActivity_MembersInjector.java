package com.elrivio.no9.view.activity.release;

import com.elrivio.no9.presenter.release.CopyrightAddInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseCopyrightAddInfoActivity_MembersInjector implements MembersInjector<ReleaseCopyrightAddInfoActivity> {
  private final Provider<CopyrightAddInfoPresenter> presenterProvider;

  public ReleaseCopyrightAddInfoActivity_MembersInjector(
      Provider<CopyrightAddInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReleaseCopyrightAddInfoActivity> create(
      Provider<CopyrightAddInfoPresenter> presenterProvider) {
    return new ReleaseCopyrightAddInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReleaseCopyrightAddInfoActivity instance) {
    // The provider is asked once for each instance injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReleaseCopyrightAddInfoActivity instance,
      CopyrightAddInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
