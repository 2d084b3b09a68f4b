/*
 * Passes approval lookups and the cancellation straight to HttpAipFactory, with the caller
 * supplying the callback. Nothing is stored on the presenter, so all response handling, including
 * empty or failed results, lives in the caller's HttpResponseCallBack.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CompanyApproveModel;
import com.elrivio.no9.model.entity.GrApproveModel;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

public class CancelApprovePresenter extends BasePresenter {

    @Inject
    public CancelApprovePresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }



    public void getApprovePeople(int userId, HttpResponseCallBack<BaseModel<GrApproveModel>> callBack) {
        httpAipFactory.getApprovePeople(userId, callBack);
    }


    public void getApproveCompany(int userId, HttpResponseCallBack<BaseModel<CompanyApproveModel>> callBack) {
        httpAipFactory.getApproveCompany(userId, callBack);

    }

    /**
     * Takes an approval id, not a user id, unlike the two lookup methods.
     */
    public void approveCancel(int approveId,HttpResponseCallBack<BaseModel<String>> callBack) {
        httpAipFactory.cancelApprove(approveId, callBack);
    }
}
