/*
 * Root Singleton graph built from ApplicationModule, exposing only the application Context to
 * dependent components.
 */
package com.elrivio.no9.model.injector.component;

import android.content.Context;

import com.elrivio.no9.model.injector.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class})
public interface ApplicationComponent {
        // ActivityComponent can inject Context only because this provision method exists.
        Context getContext();
    
}
