/*
 * Supplies AttentionListPresenter objects to Dagger by pulling an HttpAipFactory from the stored
 * provider on every get() call; newInstance builds one from an HttpAipFactory that is already
 * resolved.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionListPresenter_Factory implements Factory<AttentionListPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public AttentionListPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * No caching: two get() calls give two presenters, each needing its own setAttentionInterface
     * call.
     */
    @Override
    public AttentionListPresenter get() {
        return new AttentionListPresenter(httpAipFactoryProvider.get());
    }

    public static AttentionListPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new AttentionListPresenter_Factory(httpAipFactoryProvider);
    }

    public static AttentionListPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new AttentionListPresenter(httpAipFactory);
    }
}
