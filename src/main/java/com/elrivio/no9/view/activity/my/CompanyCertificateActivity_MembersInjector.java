/*
 * Fills the activity's presenter field from a Provider. injectMembers asks the provider for an
 * instance on each call and writes it straight into the activity's package-visible field through
 * the static helper, which can also be called on its own with a ready presenter.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.PersonalCertificatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCertificateActivity_MembersInjector implements MembersInjector<CompanyCertificateActivity> {
    private final Provider<PersonalCertificatePresenter> personalCertificatePresenterProvider;

    public CompanyCertificateActivity_MembersInjector(Provider<PersonalCertificatePresenter> personalCertificatePresenterProvider) {
        this.personalCertificatePresenterProvider = personalCertificatePresenterProvider;
    }

    public static MembersInjector<CompanyCertificateActivity> create(
            Provider<PersonalCertificatePresenter> personalCertificatePresenterProvider) {
        return new CompanyCertificateActivity_MembersInjector(personalCertificatePresenterProvider);
    }

    @Override
    public void injectMembers(CompanyCertificateActivity instance) {
        // Whether each call gets a new presenter or a shared one depends on the Provider passed to
        // the constructor.
        injectPersonalCertificatePresenter(instance, personalCertificatePresenterProvider.get());
    }

    public static void injectPersonalCertificatePresenter(
            CompanyCertificateActivity instance,
            PersonalCertificatePresenter personalCertificatePresenter) {
        instance.personalCertificatePresenter = personalCertificatePresenter;
    }
}
