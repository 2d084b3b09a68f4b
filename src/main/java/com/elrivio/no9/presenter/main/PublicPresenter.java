/*
 * Pass-through presenter for CC info, account binding, comments and logout. Each method forwards
 * its arguments to the matching HttpAipFactory call together with the caller's own
 * HttpResponseCallBack. It keeps no listener or state of its own, so the caller handles success
 * and failure directly in that callback.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.BindModel;
import com.elrivio.no9.model.entity.CCModel;
import com.elrivio.no9.model.entity.CommentList;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

public class PublicPresenter extends BasePresenter {
    @Inject
    public PublicPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getCCInfo(int cid, HttpResponseCallBack<BaseModel<CCModel>> httpResponseCallBack){
        httpAipFactory.getCCInfo(cid,httpResponseCallBack);
    }

    public void bindAccout(int userId, String oauthName, String oauthOpenId, HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack){
        httpAipFactory.bind(userId,oauthName,oauthOpenId,httpResponseCallBack);
    }

    /**
     * Takes a single id, unlike bindAccout, which needs userId plus both OAuth values.
     */
    public void unBindAccount(int id,HttpResponseCallBack<BaseModel<BindModel>> responseCallBack){
        httpAipFactory.unBind(id,responseCallBack);
    }
    public void getBindAccount(int userId, HttpResponseCallBack<BaseModel<BindModel>> responseCallBack){
        httpAipFactory.getBindInfo(userId,responseCallBack);
    }

    public void getCommentList(int page, int pageSize, int parentId, int workId, HttpResponseCallBack<BaseModel<CommentList>> callBack){
        // HttpAipFactory.getCommentList takes workId first, so the arguments are reordered here to
        // workId, page, pageSize, parentId.
        httpAipFactory.getCommentList(workId,page,pageSize,parentId,callBack);
    }
    /**
     * The arguments keep their order (workId, user_id, toUserId, content, parentid), and the
     * response data arrives as an untyped String-to-Object map.
     */
    public void comment(int workId,int user_id, int toUserId, String content, int parentid, HttpResponseCallBack<BaseModel<Map<String,Object>>> callBack){
        httpAipFactory.commitComment(workId,user_id,toUserId,content,parentid,callBack);
    }
    /**
     * callBack is a raw HttpResponseCallBack, so the response type is not checked at compile time.
     */
    public void loginOut(int userid,HttpResponseCallBack callBack){
        httpAipFactory.loginOut(userid,callBack);
    }
}
