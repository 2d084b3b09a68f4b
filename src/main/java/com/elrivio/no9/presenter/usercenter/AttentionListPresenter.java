/*
 * Fetches one page of follow or fan entries and routes the result to the AttentionInterface set on
 * it. The view must call setAttentionInterface before a response arrives, because both callbacks
 * call the field directly. The type argument is sent to the server and, once the response arrives,
 * also chooses which view method receives the list.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.FansListResponse;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.AttentionInterface;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 关注人列表和fans列表合而为一了,所以type =0(好友列表) ,type = 1(粉丝列表)
 */
public class AttentionListPresenter extends BasePresenter {

    /**
     * The only consumer of results; it stays null until setAttentionInterface is called.
     */
    AttentionInterface attentionInterface;

    public void setAttentionInterface(AttentionInterface attentionInterface) {
        this.attentionInterface = attentionInterface;
    }

    @Inject
    public AttentionListPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getFansList(final int userId, final int page, final int pageSize, int type) {
        httpAipFactory.getFansList(userId, page, pageSize, type, new HttpResponseCallBack<BaseModel<FansListResponse>>() {
            @Override
            public void onSuccess(BaseModel<FansListResponse> fansListResponseBaseModel) {
               // Any type other than 0 falls to the fansList branch, so type 2 would be treated
               // like 1.
               if(type == 0){
                   // Both branches read data.followlist. A null data becomes a new empty ArrayList
                   // rather than being passed on.
                   if (fansListResponseBaseModel.data != null) {
                       attentionInterface.attentionList(fansListResponseBaseModel.data.followlist);
                   } else {
                       attentionInterface.attentionList(new ArrayList<>());
                   }
               }else {
                   if (fansListResponseBaseModel.data != null) {
                       attentionInterface.fansList(fansListResponseBaseModel.data.followlist);
                   } else {
                       attentionInterface.fansList(new ArrayList<>());
                   }
               }

            }

            @Override
            public void onFail(int code, String message) {
                attentionInterface.requestFail(message);
            }
        });
    }
}
