package com.elrivio.no9.view.activity.main;

import com.elrivio.no9.presenter.main.CategoryEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CategoryEditActivity's injected presenter field.
 */
public final class CategoryEditActivity_MembersInjector
    implements MembersInjector<CategoryEditActivity> {
  private final Provider<CategoryEditPresenter> categoryEditPresenterProvider;

  public CategoryEditActivity_MembersInjector(
      Provider<CategoryEditPresenter> categoryEditPresenterProvider) {
    this.categoryEditPresenterProvider = categoryEditPresenterProvider;
  }

  public static MembersInjector<CategoryEditActivity> create(
      Provider<CategoryEditPresenter> categoryEditPresenterProvider) {
    return new CategoryEditActivity_MembersInjector(categoryEditPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryEditActivity instance) {
    // A new presenter is pulled from the provider on every injectMembers call.
    injectCategoryEditPresenter(instance, categoryEditPresenterProvider.get());
  }

  /**
   * Static so a caller can assign the presenter directly without going through a provider.
   */
  public static void injectCategoryEditPresenter(
      CategoryEditActivity instance, CategoryEditPresenter categoryEditPresenter) {
    instance.categoryEditPresenter = categoryEditPresenter;
  }
}
