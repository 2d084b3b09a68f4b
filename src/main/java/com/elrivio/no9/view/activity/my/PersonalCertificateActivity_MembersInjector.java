/*
 * Fills the single presenter field of a PersonalCertificateActivity from a Dagger provider:
 * injectMembers fetches one instance and assigns it directly.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.PersonalCertificatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCertificateActivity_MembersInjector implements MembersInjector<PersonalCertificateActivity> {
    private final Provider<PersonalCertificatePresenter> personalCertificatePresenterProvider;


    public PersonalCertificateActivity_MembersInjector(Provider<PersonalCertificatePresenter> personalCertificatePresenterProvider) {
        this.personalCertificatePresenterProvider = personalCertificatePresenterProvider;
    }

    public static MembersInjector<PersonalCertificateActivity> create(Provider<PersonalCertificatePresenter> personalCertificatePresenterProvider) {
        return new PersonalCertificateActivity_MembersInjector(personalCertificatePresenterProvider);
    }


    @Override
    public void injectMembers(PersonalCertificateActivity instance) {
        // A fresh or shared instance depending on the binding; the activity's initView uses it, so
        // injection must happen first.
        injectPersonalCertificatePresenter(instance, personalCertificatePresenterProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance; it works only because the field
     * is not private and lives in this package.
     */
    public static void injectPersonalCertificatePresenter(PersonalCertificateActivity instance, PersonalCertificatePresenter personalCertificatePresenter) {
        instance.personalCertificatePresenter = personalCertificatePresenter;
    }
}
