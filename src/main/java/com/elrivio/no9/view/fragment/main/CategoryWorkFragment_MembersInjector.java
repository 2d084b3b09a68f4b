/*
 * Sets the presenter field of a CategoryWorkFragment: injectMembers asks the provider for a
 * presenter and hands it to injectPresenter, which assigns the package-private field directly, so
 * this class must share the fragment's package.
 */
package com.elrivio.no9.view.fragment.main;

import com.elrivio.no9.presenter.main.CategoryWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryWorkFragment_MembersInjector
    implements MembersInjector<CategoryWorkFragment> {
  private final Provider<CategoryWorkPresenter> presenterProvider;

  public CategoryWorkFragment_MembersInjector(Provider<CategoryWorkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryWorkFragment> create(
      Provider<CategoryWorkPresenter> presenterProvider) {
    return new CategoryWorkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryWorkFragment instance) {
    // Calls get on every injection, so whether instances are shared depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CategoryWorkFragment instance, CategoryWorkPresenter presenter) {
    instance.presenter = presenter;
  }
}
