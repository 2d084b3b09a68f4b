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

/**
 * Holds no view. Each method hands the caller's callback straight to HttpAipFactory, so the caller
 * handles both success and failure.
 */
public class PublicPresenter extends BasePresenter {
    @Inject
    public PublicPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getCCInfo(int userid, HttpResponseCallBack<BaseModel<CCModel>> httpResponseCallBack){
        httpAipFactory.getCCInfo(userid,httpResponseCallBack);
    }

    public void bindAccout(int type, String uno, String key, HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack){
        httpAipFactory.bind(type,uno,key,httpResponseCallBack);
    }

    public void unBindAccount(int type,HttpResponseCallBack<BaseModel<BindModel>> responseCallBack){
        httpAipFactory.unBind(type,responseCallBack);
    }
    public void getBindAccount(int type, HttpResponseCallBack<BaseModel<BindModel>> responseCallBack){
        httpAipFactory.getBindInfo(type,responseCallBack);
    }

    public void getCommentList(int id, int page, int pageSize, int type, HttpResponseCallBack<BaseModel<CommentList>> callBack){
        // HttpAipFactory.getCommentList takes type first, so the arguments are reordered here to
        // type, id, page, pageSize.
        httpAipFactory.getCommentList(type,id,page,pageSize,callBack);
    }
    public void comment(int id,int user_id, int type, String content, int parentid, HttpResponseCallBack<BaseModel<Map<String,Object>>> callBack){
        // Arguments are passed in the same order as this method's parameters.
        httpAipFactory.commitComment(id,user_id,type,content,parentid,callBack);
    }
    public void loginOut(int userid,HttpResponseCallBack callBack){
        httpAipFactory.loginOut(userid,callBack);
    }
}
