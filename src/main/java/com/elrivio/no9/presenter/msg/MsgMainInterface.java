/*
 * Callback contract that receives a fetched message list, tagged with the message type it was
 * requested for.
 */
package com.elrivio.no9.presenter.msg;

import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.presenter.BaseInterface;

public interface  MsgMainInterface extends BaseInterface {
    void getMsgList(int type,MsgList msgList);
}
