/*
 * Injects a presenter into the collection-list activity by reading it from a provider and
 * assigning it to the activity's presenter field.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.CollectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectListActivity_MembersInjector implements MembersInjector<CollectListActivity> {
  private final Provider<CollectListPresenter> presenterProvider;

  public CollectListActivity_MembersInjector(Provider<CollectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<CollectListActivity> create(Provider<CollectListPresenter> presenterProvider) {
    return new CollectListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectListActivity instance) {
    // Asks the provider for a presenter on each call, then assigns it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in that activity.
   */
  public static void injectPresenter(CollectListActivity instance,
      CollectListPresenter presenter) {
    instance.presenter = presenter;
  }
}
