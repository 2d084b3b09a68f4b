/*
 * Builds AddAttentionPresenter instances for Dagger: get() asks the stored provider for an
 * HttpAipFactory on each call and passes it to the presenter constructor, while newInstance skips
 * the provider and takes the dependency directly.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAttentionPresenter_Factory implements Factory<AddAttentionPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public AddAttentionPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * Each call creates a new presenter; no instance is cached here.
     */
    @Override
    public AddAttentionPresenter get() {
        return new AddAttentionPresenter(httpAipFactoryProvider.get());
    }

    public static AddAttentionPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new AddAttentionPresenter_Factory(httpAipFactoryProvider);
    }

    public static AddAttentionPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new AddAttentionPresenter(httpAipFactory);
    }
}
