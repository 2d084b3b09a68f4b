/*
 * Loads pages of collected works, deletes a work and toggles a collection, reporting results to
 * the CollectInterface set by the view. setCollectInterface must come first, as the callbacks use
 * the field with no null check. Both delMyWork and workCollent end in delSuccess, so the view
 * handles a removal and an uncollect the same way.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.CollectInterface;
import com.elrivio.no9.util.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class CollectListPresenter extends BasePresenter {

    CollectInterface collectInterface;

    public void setCollectInterface(CollectInterface collectInterface) {
        this.collectInterface = collectInterface;
    }

    @Inject
    public CollectListPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);

    }



    /**
     * pageSize is passed before page here, and the HttpAipFactory call below takes them in that
     * same order.
     */
    public void getCollectList(final int userId, final int pageSize, final int page) {
        httpAipFactory.getCollectList(userId, pageSize, page, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> response) {
                // Only myworklist is checked. When it is null, the view gets an empty list and an
                // ismore of 0 rather than the server's ismore value.
                if (response.data.myworklist != null) {
                    collectInterface.getCollectList(response.data.myworklist, response.data.ismore);
                } else {
                    collectInterface.getCollectList(new ArrayList<>(), 0);
                }
            }

            @Override
            public void onFail(int code, String message) {
                collectInterface.requestFail(message);
            }
        });
    }


    //删除我的作品
    public void delMyWork(int workId) {
        // delData takes a fixed first argument of 6 alongside workId.
        httpAipFactory.delData(6, workId, new HttpResponseCallBack<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> response) {

                collectInterface.delSuccess();//删除成功

            }

            @Override
            public void onFail(int code, String message) {
                collectInterface.requestFail(message);
            }
        });
    }

    public void workCollent(int userId, int work_id, int targetId) {
        //作品收藏
        httpAipFactory.addOrCancelCollect(userId, work_id, targetId, 0, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                collectInterface.delSuccess();//取消收藏,更新一次列表
            }

            // Unlike the other two requests, a failure here shows a toast and does not reach
            // requestFail.
            @Override
            public void onFail(int code, String message) {
                ViewUtil.showToast(No9Application.mContext,message);
            }
        });

    }
}
