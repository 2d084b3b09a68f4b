/*
 * Submits a feedback form in one request and reports the result through FeedbackCallBack.
 * setFeedbackCallBack must be called first, since both success and failure call the field without
 * a check. The response map is ignored, so success only triggers feedBackSuccess.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter {

    FeedbackCallBack feedbackCallBack;

    public void setFeedbackCallBack(FeedbackCallBack feedbackCallBack) {
        this.feedbackCallBack = feedbackCallBack;
    }

    @Inject
    public FeedBackPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    /**
     * All fields, including imageUrl and filename, are passed on unchanged.
     */
    public void feedback(int userId, String content, String phone, int type,String email,String imageUrl,String filename) {
        httpAipFactory.commitFeedBack(userId, content, phone, type,email,imageUrl,filename, new HttpResponseCallBack<BaseModel<Map<String, Object>>>() {
            @Override
            public void onSuccess(BaseModel<Map<String, Object>> mapBaseModel) {

               feedbackCallBack.feedBackSuccess();
            }

            @Override
            public void onFail(int code, String message) {

                // The error code is dropped; only the message reaches the view.
                feedbackCallBack.requestFail(message);
            }
        });
    }

    /**
     * requestFail comes from BaseInterface; feedBackSuccess is the only method added here.
     */
    public interface FeedbackCallBack extends BaseInterface{
        void feedBackSuccess();
    }
}
