/*
 * Produces CollectListPresenter instances for Dagger. Each get() asks the provider for an
 * HttpAipFactory and constructs a new presenter, while newInstance does the same from an
 * HttpAipFactory it is given.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectListPresenter_Factory implements Factory<CollectListPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public CollectListPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * Returned presenters share nothing, so each one needs setCollectInterface before use.
     */
    @Override
    public CollectListPresenter get() {
        return new CollectListPresenter(httpAipFactoryProvider.get());
    }

    public static CollectListPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new CollectListPresenter_Factory(httpAipFactoryProvider);
    }

    public static CollectListPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new CollectListPresenter(httpAipFactory);
    }
}
