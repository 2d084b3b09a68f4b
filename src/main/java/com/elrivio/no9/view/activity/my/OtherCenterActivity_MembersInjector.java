/*
 * Fills the two presenter fields of an OtherCenterActivity from a pair of Dagger providers. The
 * injector keeps one Provider per field. injectMembers asks each provider for an instance and
 * writes it straight into the activity, the user-center presenter first and then the attention
 * presenter.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.presenter.usercenter.AttentionPresenter;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherCenterActivity_MembersInjector implements MembersInjector<OtherCenterActivity> {
    private final Provider<UserCenterMainPresenter> userCenterMainPresenterProvider;
    private final Provider<AttentionPresenter> attentionPresenterProvider;


    public OtherCenterActivity_MembersInjector(Provider<UserCenterMainPresenter> userCenterMainPresenterProvider, Provider<AttentionPresenter> attentionPresenterProvider) {
        this.userCenterMainPresenterProvider = userCenterMainPresenterProvider;
        this.attentionPresenterProvider = attentionPresenterProvider;
    }

    public static MembersInjector<OtherCenterActivity> create(Provider<UserCenterMainPresenter> userCenterMainPresenterProvider, Provider<AttentionPresenter> attentionPresenterProvider) {
        return new OtherCenterActivity_MembersInjector(userCenterMainPresenterProvider, attentionPresenterProvider);
    }


    @Override
    public void injectMembers(OtherCenterActivity instance) {
        // Each get() may return a fresh or a shared instance depending on how the provider is
        // bound, so injection must finish before the activity touches either presenter.
        injectUserCenterMainPresenter(instance, userCenterMainPresenterProvider.get());
        injectAttentionPresenter(instance, attentionPresenterProvider.get());
    }

    /**
     * Static so the field can be set without building an injector; the direct assignment compiles
     * only because the activity field is not private and lives in this package.
     */
    public static void injectUserCenterMainPresenter(OtherCenterActivity instance, UserCenterMainPresenter userCenterMainPresenter) {
        instance.userCenterMainPresenter = userCenterMainPresenter;
    }

    public static void injectAttentionPresenter(OtherCenterActivity instance, AttentionPresenter attentionPresenter) {
        instance.attentionPresenter = attentionPresenter;
    }
}
