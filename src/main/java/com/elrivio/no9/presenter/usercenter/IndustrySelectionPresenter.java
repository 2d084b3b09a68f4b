/*
 * Loads a UserLike list by type, saves edited profile fields and fetches a user's info, reporting
 * through IndustryCallBack. The three requests treat a missing callback and failures differently:
 * getUserLikeList shows a toast on failure, modifyUserInfo calls the callback on both paths
 * without a check, and getInfo skips the callback when it is null. So getInfo may run before
 * setIndustryCallBack, but the other two need it set before their response arrives.
 */
package com.elrivio.no9.presenter.usercenter;

import android.util.Log;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.util.ViewUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class IndustrySelectionPresenter extends BasePresenter {

    IndustryCallBack industryCallBack;

    public void setIndustryCallBack(IndustryCallBack industryCallBack) {
        this.industryCallBack = industryCallBack;
    }

    @Inject
    public IndustrySelectionPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    /**
     * type is sent with the request and handed back along with the list, so one callback can tell
     * apart the responses of several calls.
     */
    public void getUserLikeList(final int type) {
        httpAipFactory.getAppList(type, new HttpResponseCallBack<BaseModel<UserLike>>() {
            @Override
            public void onSuccess(BaseModel<UserLike> userLikeBaseModel) {
                industryCallBack.getUserLike(userLikeBaseModel.data.likelist, type);
            }

            @Override
            public void onFail(int code, String message) {
                // A failure here never reaches requestFail; the toast puts a fixed "failed to get
                // data" label in front of the server message.
                ViewUtil.showToast(No9Application.mContext, "获取数据失败：" + message);
            }
        });
    }

    /**
     * The HashMap is sent unchanged, so its keys and values are set entirely by the caller.
     */
    public void modifyUserInfo(final int userId, HashMap<String, Object> info) {
        Log.d("modifyUserInfo", "modifyUserInfo");
        httpAipFactory.modifiyUserInfo(userId, info, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                Log.d("modifyUserInfo", "onSuccess");
                industryCallBack.modifySuccess();
            }

            @Override
            public void onFail(int code, String message) {
                industryCallBack.requestFail(message);
                Log.d("modifyUserInfo", "onFail" + message);
            }
        });

    }

    /**
     * otherUserId is an int and is passed to getUserInfo unchanged.
     */
    public void getInfo(int userId,int otherUserId) {
        httpAipFactory.getUserInfo(userId, otherUserId,new HttpResponseCallBack<BaseModel<UseInfo>>() {
            @Override
            public void onSuccess(BaseModel<UseInfo> infoBaseModel) {
                // This null check lets getInfo run even when no callback was set; the result is
                // then discarded.
                if (industryCallBack != null) {
                    industryCallBack.getUserInfo(infoBaseModel.data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (industryCallBack != null) {
                    industryCallBack.requestFail(message);
                }
            }
        });
    }

    public interface IndustryCallBack extends BaseInterface {
        void getUserLike(List<UserLike.Like> like, int type);

        void modifySuccess();

        void getUserInfo(UseInfo info);

    }
}
