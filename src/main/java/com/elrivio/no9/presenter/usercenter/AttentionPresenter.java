/*
 * Sends follow, like, collect and comment requests for a work or user, and reports success through
 * the CtrlInterface held in mInterface. Each method starts one request and returns at once; the
 * outcome arrives later in the anonymous callback. setmInterface must be called before any
 * response arrives, since every success path calls mInterface without a null check. Failures are
 * handled in two ways: the follow, like and collect requests show a toast, while comment passes
 * the message to requestFail.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.util.ViewUtil;

import java.util.Map;

import javax.inject.Inject;

public class AttentionPresenter extends BasePresenter {

    CtrlInterface mInterface;

    public void setmInterface(CtrlInterface ctrlInterface) {
        this.mInterface = ctrlInterface;
    }

    @Inject
    public AttentionPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }


    /**
     * The response body is not read, so attectionSuccess carries no data about the new follow
     * state.
     */
    public void Attection(int userId , int targetId){
        httpAipFactory.addOrCancelAttention(userId,  targetId, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                    mInterface.attectionSuccess();//关注成功
            }

            @Override
            public void onFail(int code, String message) {
                ViewUtil.showToast(No9Application.mContext,message);
            }
        });



    }


    /**
     * The fourth argument to addOrCancelLike is fixed at 0, and the response body is ignored.
     */
    public void workLike(int userId, int work_id, int targetId) {

        //请求接口点赞
        httpAipFactory.addOrCancelLike(userId, work_id, targetId, 0, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                mInterface.likeSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                ViewUtil.showToast(No9Application.mContext,message);
            }
        });

    }

    /**
     * Also passes a fixed 0 as the fourth argument, and a failure only shows a toast.
     */
    public void workCollent(int userId, int work_id, int targetId) {
        //作品收藏
        httpAipFactory.addOrCancelCollect(userId, work_id, targetId, 0, new HttpResponseCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                mInterface.collectionSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                ViewUtil.showToast(No9Application.mContext,message);
            }
        });

    }


    /**
     * commentId is forwarded as given alongside info. On failure the message goes to the view
     * instead of a toast.
     */
    public void comment(int userId, int work_id, int targetId,
            String info ,int commentId) {
        //提交评论
        httpAipFactory.commitComment(userId, work_id, targetId, info, commentId, new HttpResponseCallBack<BaseModel<Map<String,Object>>>() {
            @Override
            public void onSuccess(BaseModel<Map<String,Object>> baseModel) {
                mInterface.commentSuccess();
            }

            @Override
            public void onFail(int code, String message) {
               mInterface.requestFail(message);
            }
        });

    }

    /**
     * Extends BaseInterface, which supplies the requestFail used by comment.
     */
    public interface CtrlInterface extends BaseInterface{

        void attectionSuccess();//关注成功
        void likeSuccess();//点赞成功
        void collectionSuccess();//收藏成功
        void commentSuccess();//评论成功

    }
}
