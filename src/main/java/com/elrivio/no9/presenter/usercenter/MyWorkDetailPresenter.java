/*
 * Backs a work-detail screen. Each public method sends one request through the shared
 * HttpAipFactory and turns the result into a call on the MyWorksDetailInterface given to
 * setWorksDetailInterface. Data requests (album list, detail, comments, similar works, commenting)
 * report failures through requestFail. The attention, like and collect requests show their
 * failures as a toast on the application context instead. The listener must be set before any
 * response arrives, because the handlers use it without a null check.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CommentList;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.WorkDetailAllModel;
import com.elrivio.no9.model.entity.WorkDetailResponse;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.MyWorksDetailInterface;
import com.elrivio.no9.util.ViewUtil;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class MyWorkDetailPresenter extends BasePresenter {

    /**
     * Receives all results. There is one listener per presenter, and the setter replaces it.
     */
    MyWorksDetailInterface worksDetailInterface;

    public void setWorksDetailInterface(MyWorksDetailInterface worksDetailInterface) {
        this.worksDetailInterface = worksDetailInterface;
    }

    @Inject
    public MyWorkDetailPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    /**
     * userId, workId, page and pageSize are forwarded unchanged, and the whole WorkDetailAllModel
     * goes to workDetailAlbumList.
     */
    public void getWorkDetailAlbumList(int userId, int workId, int page, int pageSize) {
        httpAipFactory.getAlbumsList(userId, workId, page, pageSize, new HttpResponseCallBack<BaseModel<WorkDetailAllModel>>() {
            @Override
            public void onSuccess(BaseModel<WorkDetailAllModel> model) {
                // model.data is forwarded as received, with no unwrapping or checks.
                worksDetailInterface.workDetailAlbumList(model.data);
            }

            @Override
            public void onFail(int status, String errorMsg) {
                worksDetailInterface.requestFail(errorMsg);
            }
        });
    }


    public void getWorkDetail(int loginUserId, int worksId) {
        httpAipFactory.getWorkDetail(loginUserId, worksId, new HttpResponseCallBack<BaseModel<WorkDetailResponse>>() {
            @Override
            public void onSuccess(BaseModel<WorkDetailResponse> model) {
                // The detail payload goes to workDetail unchanged; unlike getCommentList, this
                // handler does no null handling.
                worksDetailInterface.workDetail(model.data);
            }

            @Override
            public void onFail(int status, String errorMsg) {
                worksDetailInterface.requestFail(errorMsg);
            }
        });
    }

    public void getCommentList(int workId, int page, int pageSize, int parentId) {
        httpAipFactory.getCommentList(workId, page, pageSize, parentId, new HttpResponseCallBack<BaseModel<CommentList>>() {
            @Override
            public void onSuccess(BaseModel<CommentList> model) {
                // Unlike the other handlers, this one checks both model and model.data. If either
                // is missing, the listener gets getCommentList(null), so it must accept null.
                if (model != null && model.data != null) {
                    worksDetailInterface.getCommentList(model.data);
                } else {
                    worksDetailInterface.getCommentList(null);
                }
            }

            @Override
            public void onFail(int status, String errorMsg) {
                worksDetailInterface.requestFail(errorMsg);
            }
        });
    }

    /**
     * Success calls attectionSuccess and passes on nothing from the response.
     */
    public void Attection(int userId, int targetId) {
        httpAipFactory.addOrCancelAttention(userId, targetId, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                worksDetailInterface.attectionSuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                // Failures here skip the listener. The error text is shown as a toast on
                // No9Application.mContext, so the screen never gets a requestFail call from this
                // path.
                ViewUtil.showToast(No9Application.mContext, errorMsg);
            }
        });
    }

    public void workLike(int userId, int worksId, int authorId) {
        // The trailing 0 is fixed; only user, work and author vary.
        httpAipFactory.addOrCancelLike(userId, worksId, authorId, 0, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                worksDetailInterface.likeSuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                ViewUtil.showToast(No9Application.mContext, errorMsg);
            }
        });
    }

    public void workCollent(int userId, int worksId, int authorId) {
        // Same shape as workLike, with the same fixed 0 in fourth position. Success calls
        // collectionSuccess, and failure shows a toast.
        httpAipFactory.addOrCancelCollect(userId, worksId, authorId, 0, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                worksDetailInterface.collectionSuccess();
            }

            @Override
            public void onFail(int status, String errorMsg) {
                ViewUtil.showToast(No9Application.mContext, errorMsg);
            }
        });
    }

    /**
     * toUserId and parentId go to commitComment unchanged. Success reports commentSuccess without
     * passing on the response contents.
     */
    public void comment(int workId, int userId, int toUserId, String content, int parentId) {
        httpAipFactory.commitComment(workId, userId, toUserId, content,
                parentId, new HttpResponseCallBack<BaseModel<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(BaseModel<Map<String, Object>> model) {
                        worksDetailInterface.commentSuccess();
                    }

                    @Override
                    public void onFail(int status, String errorMsg) {
                        worksDetailInterface.requestFail(errorMsg);
                    }
                });
    }

    /**
     * Both category ids are forwarded unchanged; only the worksimilarlist field of the Recommend
     * payload is passed on.
     */
    public void getSimilarityWork(int workId, int categoryId, int categoryId2) {
        httpAipFactory.getSimilarityWork(workId, categoryId, categoryId2, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> model) {
                // If data is missing, the listener gets a new empty list, never null. For example,
                // a response with null data gives getSimilarityList([]).
                if (model.data != null) {
                    worksDetailInterface.getSimilarityList(model.data.worksimilarlist);
                } else {
                    worksDetailInterface.getSimilarityList(new ArrayList<>());
                }

            }

            @Override
            public void onFail(int status, String errorMsg) {
                worksDetailInterface.requestFail(errorMsg);
            }
        });
    }


}
