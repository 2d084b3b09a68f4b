/*
 * Builds IndustrySelectionPresenter objects for Dagger. get() pulls an HttpAipFactory from the
 * held provider every time, and newInstance constructs one from an HttpAipFactory given directly.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustrySelectionPresenter_Factory implements Factory<IndustrySelectionPresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public IndustrySelectionPresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * Every call yields a fresh presenter with no IndustryCallBack set yet.
     */
    @Override
    public IndustrySelectionPresenter get() {
        return new IndustrySelectionPresenter(httpAipFactoryProvider.get());
    }

    public static IndustrySelectionPresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new IndustrySelectionPresenter_Factory(httpAipFactoryProvider);
    }

    public static IndustrySelectionPresenter newInstance(HttpAipFactory httpAipFactory) {
        return new IndustrySelectionPresenter(httpAipFactory);
    }
}
