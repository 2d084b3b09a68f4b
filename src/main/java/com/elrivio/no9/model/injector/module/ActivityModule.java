package com.elrivio.no9.model.injector.module;

import com.elrivio.no9.view.activity.BaseRefreshActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
    BaseRefreshActivity activity;

    public ActivityModule(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, yet it always returns the one activity given to the constructor.
     */
    @Provides
    BaseRefreshActivity getActivity() {
        return activity;
    }

}
