/*
 * Supplies RetrofitServer instances for Dagger. get() and newInstance() each build a new
 * RetrofitServer with its no-argument constructor, while create() always returns the one shared
 * factory.
 */
package com.elrivio.no9.net;

import dagger.internal.Factory;

public final class RetrofitServer_Factory implements Factory<RetrofitServer> {
  private static final RetrofitServer_Factory INSTANCE = new RetrofitServer_Factory();

  @Override
  public RetrofitServer get() {
    return new RetrofitServer();
  }

  public static RetrofitServer_Factory create() {
    return INSTANCE;
  }

  public static RetrofitServer newInstance() {
    return new RetrofitServer();
  }
}
