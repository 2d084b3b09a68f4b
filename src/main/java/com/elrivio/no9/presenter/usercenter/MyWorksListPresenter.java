/*
 * Lists and deletes a user's works. getMyWorkList fetches one page and reports the list together
 * with the ismore value, and delMyWork removes one work by id. Results go to the MyWorksInterface
 * given to setMyWorksInterface, which must be set before responses arrive.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.MyWorksInterface;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyWorksListPresenter extends BasePresenter {
    MyWorksInterface myWorksInterface;

    public void setMyWorksInterface(MyWorksInterface myWorksInterface) {
        this.myWorksInterface = myWorksInterface;
    }

    @Inject
    public MyWorksListPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getMyWorkList(int userId, int pageSize, int page, int aduitFlag, int type) {
        httpAipFactory.getMyWorkList(userId, pageSize, page, aduitFlag, type, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> model) {
                // If myworklist is null, the listener gets a new empty list and -1 in place of
                // ismore, so it never receives a null list. model.data itself must be present.
                if (model.data.myworklist != null) {
                    myWorksInterface.getMyWorkList(model.data.myworklist, model.data.ismore);
                } else {
                    myWorksInterface.getMyWorkList(new ArrayList<>(), -1);
                }

            }

            @Override
            public void onFail(int status, String errorMsg) {
                myWorksInterface.requestFail(errorMsg);
            }
        });
    }


    public void delMyWork(int workId) {
        // The leading 1 is always passed, with workId as the item. Success passes nothing from the
        // response to delSuccess.
        httpAipFactory.delData(1, workId, new HttpResponseCallBack<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> model) {
                myWorksInterface.delSuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                myWorksInterface.requestFail(errorMsg);
            }
        });
    }
}
