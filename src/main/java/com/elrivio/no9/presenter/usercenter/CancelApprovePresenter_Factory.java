/*
 * Builds CancelApprovePresenter instances for Dagger; get() resolves HttpAipFactory from the held
 * provider each time, and newInstance accepts one already resolved.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelApprovePresenter_Factory implements Factory<CancelApprovePresenter> {
    private final Provider<HttpAipFactory> httpAipFactoryProvider;

    public CancelApprovePresenter_Factory(Provider<HttpAipFactory> httpAipFactoryProvider) {
        this.httpAipFactoryProvider = httpAipFactoryProvider;
    }

    /**
     * Returns a new presenter on every call; because the presenter keeps no state of its own,
     * separate instances behave alike.
     */
    @Override
    public CancelApprovePresenter get() {
        return new CancelApprovePresenter(httpAipFactoryProvider.get());
    }

    public static CancelApprovePresenter_Factory create(
            Provider<HttpAipFactory> httpAipFactoryProvider) {
        return new CancelApprovePresenter_Factory(httpAipFactoryProvider);
    }

    public static CancelApprovePresenter newInstance(HttpAipFactory httpAipFactory) {
        return new CancelApprovePresenter(httpAipFactory);
    }
}
