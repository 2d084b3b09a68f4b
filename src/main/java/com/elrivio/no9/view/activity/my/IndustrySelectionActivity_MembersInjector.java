/*
 * Sets the IndustrySelectionActivity's presenter field from a provider. injectMembers gets a fresh
 * value from the provider on every call and hands it to the static
 * injectIndustrySelectionPresenter. That method writes the activity's package-visible field
 * directly, so this class has to share the activity's package. The activity's initInjector reaches
 * this through its activity component before the presenter is used in initView.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.IndustrySelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class IndustrySelectionActivity_MembersInjector implements MembersInjector<IndustrySelectionActivity> {
  private final Provider<IndustrySelectionPresenter> industrySelectionPresenterProvider;

  public IndustrySelectionActivity_MembersInjector(Provider<IndustrySelectionPresenter> industrySelectionPresenterProvider) {
    this.industrySelectionPresenterProvider = industrySelectionPresenterProvider;
  }

  public static MembersInjector<IndustrySelectionActivity> create(Provider<IndustrySelectionPresenter> industrySelectionPresenterProvider) {
    return new IndustrySelectionActivity_MembersInjector(industrySelectionPresenterProvider);
  }

  @Override
  public void injectMembers(IndustrySelectionActivity instance) {
    injectIndustrySelectionPresenter(instance, industrySelectionPresenterProvider.get());
  }

  public static void injectIndustrySelectionPresenter(IndustrySelectionActivity instance,
      IndustrySelectionPresenter industrySelectionPresenter) {
    instance.industrySelectionPresenter = industrySelectionPresenter;
  }
}
