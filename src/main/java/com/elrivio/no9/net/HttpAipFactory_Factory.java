/*
 * Supplies HttpAipFactory objects: get() builds one from the RetrofitServer its provider returns,
 * while newInstance takes a server directly.
 */
package com.elrivio.no9.net;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpAipFactory_Factory implements Factory<HttpAipFactory> {

    private final Provider<RetrofitServer> serverProvider;

    public HttpAipFactory_Factory(Provider<RetrofitServer> serverProvider) {
        this.serverProvider = serverProvider;
    }

    @Override
    public HttpAipFactory get() {
        // Nothing is cached: each call asks the provider again and constructs a fresh object.
        return new HttpAipFactory(serverProvider.get());
    }

    public static HttpAipFactory_Factory create(Provider<RetrofitServer> serverProvider) {
        return new HttpAipFactory_Factory(serverProvider);
    }

    public static HttpAipFactory newInstance(RetrofitServer server) {
        return new HttpAipFactory(server);
    }
}
