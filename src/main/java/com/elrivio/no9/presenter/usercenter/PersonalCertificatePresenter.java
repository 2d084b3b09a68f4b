/*
 * Supports a verification form. uploadImage sends picture files one at a time and reports each
 * result together with its slot index. commitVerify and commitCompanyVerify each submit a
 * parameter map. Their results go to the AuthenticationInterface set beforehand, while sendCode
 * hands the caller's own callback straight through.
 */
package com.elrivio.no9.presenter.usercenter;

import android.util.Log;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.AuthenticationInterface;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

public class PersonalCertificatePresenter extends BasePresenter {


    AuthenticationInterface authenticationInterface;

    public AuthenticationInterface getAuthenticationInterface() {
        return authenticationInterface;
    }

    public void setAuthenticationInterface(AuthenticationInterface authenticationInterface) {
        this.authenticationInterface = authenticationInterface;
    }

    @Inject
    public PersonalCertificatePresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    /**
     * index is never sent to the server. The handlers capture it so the listener can match each
     * upload result to the slot that started it, even when several uploads are under way.
     */
    public void uploadImage(File uploadImg, int index) {
        httpAipFactory.
                uploadImage(uploadImg, 0, 1, new HttpResponseCallBack<BaseModel<UploadPictureResponse>>() {
                    @Override
                    public void onSuccess(BaseModel<UploadPictureResponse> model) {
                        Log.d("uploadImage", "onSuccess");
                        authenticationInterface.uploadImage(index, model.data);
                    }

                    @Override
                    public void onFail(int status, String errorMsg) {
                        Log.d("uploadImage", "onFail" + errorMsg);
                        authenticationInterface.requestFail(errorMsg);
                    }
                });
    }


    public void commitVerify(int userId, Map<String, Object> commitParams) {

        httpAipFactory.commitVerify(userId, commitParams, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Success reports the server's msg text, not a data payload.
                authenticationInterface.commitVerify(model.msg);
            }

            @Override
            public void onFail(int status, String errorMsg) {
                authenticationInterface.requestFail(errorMsg);
            }
        });

    }

    public void commitCompanyVerify(int userId, Map<String, Object> commitParams) {
        httpAipFactory.commitCompanyVerify(userId, commitParams, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Reports through the same commitVerify method as the personal path, so the
                // listener cannot tell which of the two requests succeeded.
                authenticationInterface.commitVerify(model.msg);
            }

            @Override
            public void onFail(int status, String errorMsg) {
                authenticationInterface.requestFail(errorMsg);
            }
        });
    }


    public void sendCode(String phone, HttpResponseCallBack<BaseModel> callBack) {
        // Uses the same fixed 1 as ModifyPhonePresenter.sendCode, but sends the raw response to
        // the caller's callback instead of the listener.
        httpAipFactory.sendCode(1, phone, callBack);
    }
}
