/*
 * Creates AttentionPresenter objects for Dagger, resolving the HttpAipFactory through the stored
 * provider each time get() runs; create wraps a provider and newInstance takes the dependency
 * directly.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionPresenter_Factory implements Factory<AttentionPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public AttentionPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * Returns a fresh presenter per call, so its mInterface starts unset.
     */
    @Override
    public AttentionPresenter get() {
        return new AttentionPresenter(httpAipFactoryProvider.get());
    }

    public static AttentionPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new AttentionPresenter_Factory(httpAipFactoryProvider);
    }

    public static AttentionPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new AttentionPresenter(httpAipFactory);
    }
}
