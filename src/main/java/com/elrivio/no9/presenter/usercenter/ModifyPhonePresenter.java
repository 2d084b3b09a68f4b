/*
 * Runs the change-phone flow. sendCode requests a verification code for a number, and modifyPhone
 * submits that code with the old number, the new number and the password. Both requests go through
 * the shared HttpAipFactory, and the outcome goes only to the ModifyPhoneCallBack given to
 * setCallBack. That callback must be set before a response arrives.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

public class ModifyPhonePresenter extends BasePresenter {

    /**
     * One listener serves both requests. setCallBack replaces it rather than adding to it, and
     * every handler uses it without a null check.
     */
    ModifyPhoneCallBack callBack;

    public interface ModifyPhoneCallBack extends BaseInterface {
        void modifySuccess();

        void getCodeSuccess();
    }


    public void setCallBack(ModifyPhoneCallBack callBack) {
        this.callBack = callBack;
    }

    @Inject
    public ModifyPhonePresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void modifyPhone(int userId, String code, String phone, String oldPhone,
                            String password) {
        // Arguments reach the API in a different order from this method's: the old phone number
        // comes before the new one.
        httpAipFactory.modifyPhone(userId, code, oldPhone, phone, password, new
                HttpResponseCallBack<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        callBack.modifySuccess();
                    }

                    @Override
                    public void onFail(int status, String errorMsg) {
                        // Only errorMsg reaches the listener; the status code is dropped.
                        callBack.requestFail(errorMsg);
                    }
                });
    }

    public void sendCode(String phoneNum) {
        // The leading 1 is always passed; PersonalCertificatePresenter.sendCode passes the same
        // value.
        httpAipFactory.sendCode(1, phoneNum, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                callBack.getCodeSuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                callBack.requestFail(errorMsg);
            }
        });
    }

}
