/*
 * Loads and edits a user's profile data. getInfo reports to the UserCenterInterface field.
 * modifyUserInfo and fuckSelfUserCancel instead report to a ModifyUserInfoInterface passed in with
 * each call. Only getInfo checks its listener for null; when no listener is set, its result is
 * dropped.
 */
package com.elrivio.no9.presenter.usercenter;

import android.util.Log;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.presenter.usercenter.callback.UserCenterInterface;

import java.util.HashMap;

import javax.inject.Inject;

public class UserCenterMainPresenter extends BasePresenter {

    /**
     * May be left null; getInfo then still sends the request but discards the outcome.
     */
    UserCenterInterface userCenterInterface;

    public UserCenterInterface getUserCenterInterface() {
        return userCenterInterface;
    }

    public void setUserCenterInterface(UserCenterInterface userCenterInterface) {
        this.userCenterInterface = userCenterInterface;
    }

    @Inject
    public UserCenterMainPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getInfo(int userId, int loginUserId) {
        httpAipFactory.getUserInfo(userId, loginUserId, new HttpResponseCallBack<BaseModel<UseInfo>>() {
            @Override
            public void onSuccess(BaseModel<UseInfo> model) {
                // The listener is checked when the response arrives, so clearing it after the
                // request was sent stops the callback.
                if (userCenterInterface != null) {
                    userCenterInterface.getUserInfo(model.data);
                }
            }

            @Override
            public void onFail(int status, String errorMsg) {
                if (userCenterInterface != null) {
                    userCenterInterface.requestFail(errorMsg);
                }
            }
        });
    }


    /**
     * infoInterface is captured per call and used without a null check; info is passed
     * through unchanged.
     */
    public void modifyUserInfo(int userId, HashMap<String, Object> info, ModifyUserInfoInterface infoInterface) {
        Log.d("modifyUserInfo", "modifyUserInfo");
        httpAipFactory.modifiyUserInfo(userId, info, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                Log.d("modifyUserInfo", "onSuccess");
                // Nothing from the response body reaches the listener; only success itself is
                // signalled.
                infoInterface.modifySuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                infoInterface.requestFail(errorMsg);
                Log.d("modifyUserInfo", "onFail" + errorMsg);
            }
        });
    }


    /**
     * Sends only userId. It reports through the same modifySuccess and requestFail as
     * modifyUserInfo, so a shared listener cannot tell the two outcomes apart.
     */
    public void fuckSelfUserCancel(int userId, ModifyUserInfoInterface infoInterface) {
        // Logs under the modifyUserInfo tag and message, so its log lines look the same as those
        // of modifyUserInfo.
        Log.d("modifyUserInfo", "modifyUserInfo");
        httpAipFactory.fuckSelfUserCancel(userId, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                Log.d("modifyUserInfo", "onSuccess");
                infoInterface.modifySuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                Log.d("modifyUserInfo", "onFail" + errorMsg);
                infoInterface.requestFail(errorMsg);
            }
        });
    }
}
