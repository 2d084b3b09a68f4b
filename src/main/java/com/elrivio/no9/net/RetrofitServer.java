/*
 * Holds one Retrofit instance, built when the class is first loaded, with Gson for bodies and
 * RxJava2 call adapters so service methods can return Observables.
 */
package com.elrivio.no9.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the web service at Config.url. The client is made once and shared,
 * since every presenter builds its own HttpAipFactory.
 */
public class RetrofitServer {
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Config.url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * Every RetrofitServer instance returns the same static Retrofit.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
