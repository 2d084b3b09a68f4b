/*
 * Presenter that turns message requests into calls on the injected HTTP factory and sends each
 * asynchronous result to one of two listeners. List results go to the MsgMainInterface view.
 * Detail and send results go to msgDatailListener. Both fields are set through setters after
 * construction. getMsgList and sendMsg call their listener without a null check, so that listener
 * must be set before the response arrives. On failure, only the server message is passed to
 * requestFail, and the numeric code is not forwarded.
 */
package com.elrivio.no9.presenter.msg;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MsgMainPresenter extends BasePresenter {
    MsgMainInterface msgMainInterface;
    msgDatailListener msgDatailListener;

    public MsgMainInterface getMsgMainInterface() {
        return msgMainInterface;
    }

    public void setMsgMainInterface(MsgMainInterface msgMainInterface) {
        this.msgMainInterface = msgMainInterface;
    }

    public void setMsgDatailListener(MsgMainPresenter.msgDatailListener msgDatailListener) {
        this.msgDatailListener = msgDatailListener;
    }

    /**
     * Called by MsgMainPresenter_Factory. BasePresenter keeps the factory in the httpAipFactory
     * field that every request here uses.
     */
    @Inject
    public MsgMainPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    /**
     * messageType goes last in the factory call, although it comes first here. The callback
     * captures it and hands it back with the result, so a view with several lists can tell which
     * one a response belongs to.
     */
    public void getMsgList(int messageType,int userId,int page ,int pageSize){
        httpAipFactory.getMsgList(userId, page, pageSize, messageType,new HttpResponseCallBack<BaseModel<MsgList>>() {
            /*
            * 无数据时回传一个空列表
            * */
            @Override
            public void onSuccess(BaseModel<MsgList> baseModel) {
                if(baseModel.data != null){
                    msgMainInterface.getMsgList(messageType, baseModel.data);
                }else {
                    // The substitute has ismore 0 and an empty messagelist, so it has the same
                    // shape as a real response and the view needs no null branch.
                    MsgList msgList = new MsgList();
                    msgList.ismore = 0;
                    msgList.messagelist = new ArrayList<>();
                    msgMainInterface.getMsgList(messageType, msgList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                msgMainInterface.requestFail(msg);
            }
        });
    }

    /**
     * Unlike getMsgList, a null data field is passed to the listener unchanged. If no listener is
     * set, success and failure are both dropped silently.
     */
    public void getMsgDetailList(int messageId){
        httpAipFactory.getMsgDetalList(messageId,new HttpResponseCallBack<BaseModel<MsgList>>(){

            @Override
            public void onSuccess(BaseModel<MsgList> baseModel) {
                if(msgDatailListener != null){
                    msgDatailListener.setMsgDetailListener(baseModel.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(msgDatailListener != null){
                    msgDatailListener.requestFail(msg);
                }
            }
        });
    }
    /**
     * The response body is not read. The listener learns only that the send completed.
     */
    public void sendMsg(int senderId,int receiverId,String content){
        httpAipFactory.sendMsg(senderId, receiverId, content,new HttpResponseCallBack<BaseModel>(){

            @Override
            public void onSuccess(BaseModel baseModel) {
                msgDatailListener.sendMsgSuceess();
            }

            @Override
            public void onFail(int code, String msg) {
                msgDatailListener.requestFail(msg);
            }
        });
    }


    /**
     * The caller supplies its own callback, so the result bypasses any view set on this presenter.
     * delData takes type before messageid.
     */
    public void delMyWork(int messageid,int type,HttpResponseCallBack<BaseModel<String>> httpResponseCallBack){
        httpAipFactory.delData(type,messageid,httpResponseCallBack);
    }

    /**
     * Second callback contract, for the detail screen. It receives detail lists and send
     * confirmations, and it inherits requestFail from BaseInterface.
     */
    public interface msgDatailListener extends BaseInterface{
        void setMsgDetailListener(MsgList msgList);

        void sendMsgSuceess();
    }
}
