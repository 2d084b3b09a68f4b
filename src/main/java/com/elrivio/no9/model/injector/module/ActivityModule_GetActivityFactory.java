/*
 * Dagger Factory that asks an ActivityModule for its BaseRefreshActivity on every get. No caching
 * is applied here, so any reuse must come from a wrapper around it.
 */
package com.elrivio.no9.model.injector.module;

import com.elrivio.no9.view.activity.BaseRefreshActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetActivityFactory implements Factory<BaseRefreshActivity> {
  private final ActivityModule module;

  public ActivityModule_GetActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseRefreshActivity get() {
    return getActivity(module);
  }

  public static ActivityModule_GetActivityFactory create(ActivityModule module) {
    return new ActivityModule_GetActivityFactory(module);
  }

  public static BaseRefreshActivity getActivity(ActivityModule instance) {
    // A null activity from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
