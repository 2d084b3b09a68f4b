/*
 * Sets SearchStylistFragment's presenter field from a Dagger Provider. create wraps the provider,
 * and each injectMembers call takes a presenter from it and assigns it through injectPresenter,
 * which can also be called with a presenter directly. Whether each call yields a new presenter
 * depends on how the provider is bound.
 */
package com.elrivio.no9.view.fragment.main;

import com.elrivio.no9.presenter.usercenter.AttentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStylistFragment_MembersInjector implements MembersInjector<SearchStylistFragment> {
  private final Provider<AttentionPresenter> presenterProvider;

  public SearchStylistFragment_MembersInjector(Provider<AttentionPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchStylistFragment> create(Provider<AttentionPresenter> presenterProvider) {
    return new SearchStylistFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchStylistFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchStylistFragment instance, AttentionPresenter presenter) {  
    instance.presenter = presenter;
  }
}
