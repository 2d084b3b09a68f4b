/*
 * Fills SearchActivity's presenter field from a Provider of SearchPresenter: create wraps the
 * provider in an injector, and injectMembers takes a presenter from it and passes it to the static
 * injectPresenter.
 */
package com.elrivio.no9.view.activity.main;

import com.elrivio.no9.presenter.main.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider) {
        return new SearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Each call asks the provider again, so whether activities share a presenter depends on
        // how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }
}
