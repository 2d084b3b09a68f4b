package com.elrivio.no9.model.injector.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is a Dagger module. We use this to provide the application context to the graph.
 */
@Module
public class ApplicationModule {
    private final Context mApplication;

    public ApplicationModule(Context application) {
        mApplication = application;
    }

    /**
     * Allow the application context to be injected.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Converts to the application context, so the singleton Context is never an Activity, even
        // if one was passed in.
        return mApplication.getApplicationContext();
    }

}
