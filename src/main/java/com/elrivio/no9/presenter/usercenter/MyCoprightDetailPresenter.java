package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CopyrightCommitModel;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

public class MyCoprightDetailPresenter extends BasePresenter {

    @Inject
    public MyCoprightDetailPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }


    /**
     * The caller's callback gets the raw response, so null data and failures are its to handle.
     */
    public void getMyCopyRightDetailList(int cid, int state, HttpResponseCallBack<BaseModel<CopyrightCommitModel>> callBack) {
        httpAipFactory.getMyCopyRightDetail(cid, state, callBack);
    }
}
