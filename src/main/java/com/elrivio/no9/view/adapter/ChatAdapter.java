/*
 * Shows chat messages with two row layouts, picking one per message by whether its sender is the
 * stored account.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.model.entity.MsgList;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * 类名称：com.elrivio.no9.view.adapter.ChatAdapter
 */
public class ChatAdapter extends MultiItemTypeAdapter<MsgList.Msg> {

    public ChatAdapter(Context context, List<MsgList.Msg> datas) {
        super(context, datas);
        setViewType();
    }

    /**
     * ChatItemView1 claims own messages and ChatItemView2 claims the rest, so each message matches
     * one delegate.
     */
    private void setViewType() {
        addItemViewDelegate(new ChatItemView1());
        addItemViewDelegate(new ChatItemView2());
    }

}
