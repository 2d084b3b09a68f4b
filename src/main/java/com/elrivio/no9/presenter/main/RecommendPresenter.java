/*
 * Loads banners and the recommended, newest and followed works through HttpAipFactory, and
 * delivers each result list to a RecommendInterface listener set with setRecommendInterface. The
 * banner, recommend, new-work and follow-work requests each unwrap the BaseModel, call the
 * matching listener method, and send the failure message to requestFail. getSuperMenu instead
 * hands the raw response to the caller's own callback. Responses that arrive while no listener is
 * set are dropped.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.model.entity.BannerList;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecommendPresenter extends BasePresenter {
    /**
     * Null until set, and each callback this class creates checks it when the response arrives.
     */
    RecommendInterface recommendInterface;

    public RecommendInterface getRecommendInterface() {
        return recommendInterface;
    }

    public void setRecommendInterface(RecommendInterface recommendInterface) {
        this.recommendInterface = recommendInterface;
    }

    @Inject
    public RecommendPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getBanner() {
        httpAipFactory.getBanner(new HttpResponseCallBack<BaseModel<BannerList>>() {
            @Override
            public void onSuccess(BaseModel<BannerList> bannerBaseModel) {
                // When the response carries no data, the listener still gets a getBanner call,
                // with an empty list.
                if (recommendInterface != null) {
                    if (bannerBaseModel.data != null)
                        recommendInterface.getBanner(bannerBaseModel.data.bannerlist);
                    else recommendInterface.getBanner(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (recommendInterface != null)
                    recommendInterface.requestFail(msg);
            }
        });
    }

    /**
     * The arguments go pageSize first, then page, and reach getRecommend in that order. Swapping
     * them at a call site, as in getRecommendList(1, 10), would ask for page 10 with a page size
     * of 1.
     */
    public void getRecommendList(int pageSize, int page) {
        httpAipFactory.getRecommend(pageSize, page, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> recommendBaseModel) {
                if (recommendInterface != null)
                    recommendInterface.getRecommendList(recommendBaseModel.data.worklist);
            }

            @Override
            public void onFail(int code, String msg) {
                if (recommendInterface != null)
                    recommendInterface.requestFail(msg);
            }
        });
    }

    /**
     * No listener is involved here: the caller's callback gets the whole BaseModel<Recommend> and
     * must handle failure itself.
     */
    public void getSuperMenu(int pageSize, int pageIndex, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        httpAipFactory.getSuperMenu(pageSize, pageIndex, httpResponseCallBack);
    }

    /**
     * Same flow as getRecommendList but reports to getNewWorkList, so the listener receives new
     * works on a separate method from recommendations.
     */
    public void getNewWork(int pageSize, int page) {
        httpAipFactory.getNewWork(pageSize, page, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> recommendBaseModel) {
                if (recommendInterface != null)
                    recommendInterface.getNewWorkList(recommendBaseModel.data.worklist);
            }

            @Override
            public void onFail(int code, String msg) {
                if (recommendInterface != null)
                    recommendInterface.requestFail(msg);
            }
        });
    }

    public void getFollowWork(int pageSize, int page, int userId) {
        // userId is passed as the last request argument, after the paging values.
        httpAipFactory.getFollowWork(pageSize, page, userId, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> recommendBaseModel) {
                if (recommendInterface != null)
                    recommendInterface.getFollowWorkList(recommendBaseModel.data.worklist);
            }

            @Override
            public void onFail(int code, String msg) {
                if (recommendInterface != null)
                    recommendInterface.requestFail(msg);
            }
        });
    }
}
