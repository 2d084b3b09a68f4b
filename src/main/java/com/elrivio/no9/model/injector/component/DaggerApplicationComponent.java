/*
 * Wires ApplicationModule into ApplicationComponent. The builder must receive a module before
 * build is called. The component then hands out one Context, obtained from the module the first
 * time it is requested and reused after that.
 */
package com.elrivio.no9.model.injector.component;

import android.content.Context;

import com.elrivio.no9.model.injector.module.ApplicationModule;
import com.elrivio.no9.model.injector.module.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    // DoubleCheck wraps the factory, so provideApplicationContext runs at most once and later
    // calls return the same Context.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null here, so a bad argument fails at this call rather than later inside build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
