/*
 * Presenter with no request methods of its own; it only hands the injected HttpAipFactory up to
 * BasePresenter.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

public class AddAttentionPresenter extends BasePresenter {

    @Inject
    public AddAttentionPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }
}
