package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyrightListPresenter_Factory implements Factory<CopyrightListPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public CopyrightListPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * Returns a new presenter per call, so setCopyrightInterface must be repeated for each one.
     */
    @Override
    public CopyrightListPresenter get() {
        return new CopyrightListPresenter(httpAipFactoryProvider.get());
    }

    public static CopyrightListPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new CopyrightListPresenter_Factory(httpAipFactoryProvider);
    }

    public static CopyrightListPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new CopyrightListPresenter(httpAipFactory);
    }
}
