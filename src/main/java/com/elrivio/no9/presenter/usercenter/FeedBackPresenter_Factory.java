/*
 * Supplies FeedBackPresenter instances to Dagger: get() resolves HttpAipFactory from the provider
 * on each call, and newInstance wraps an HttpAipFactory passed in directly.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public FeedBackPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * No instance is reused, so every returned presenter needs its own setFeedbackCallBack call.
     */
    @Override
    public FeedBackPresenter get() {
        return new FeedBackPresenter(httpAipFactoryProvider.get());
    }

    public static FeedBackPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new FeedBackPresenter_Factory(httpAipFactoryProvider);
    }

    public static FeedBackPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new FeedBackPresenter(httpAipFactory);
    }
}
