/*
 * Sets MyWorksActivity's presenter field from a Dagger provider. injectMembers asks the provider
 * for a presenter and passes it to injectPresenter, which assigns the package-private field
 * directly.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.MyWorksListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorksActivity_MembersInjector implements MembersInjector<MyWorksActivity> {
    private final Provider<MyWorksListPresenter> presenterProvider;

    public MyWorksActivity_MembersInjector(Provider<MyWorksListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyWorksActivity> create(Provider<MyWorksListPresenter> presenterProvider) {
        return new MyWorksActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyWorksActivity instance) {
        // Calls presenterProvider.get() on every injection; whether that yields a new presenter
        // depends on the provider's scope.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(MyWorksActivity instance, MyWorksListPresenter presenter) {
        instance.presenter = presenter;
    }
}
