/*
 * Row delegate for messages from anyone other than the stored account. It fills the item_chat_list
 * layout with the send time, emoji-rendered text and the sender's avatar.
 */
package com.elrivio.no9.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.util.EmojiUtils;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 类名称：com.elrivio.no9.view.adapter.ChatItemView2
 */
public class ChatItemView2 implements ItemViewDelegate<MsgList.Msg> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_list;
    }

    @Override
    public boolean isForViewType(MsgList.Msg item, int position) {
        // Claims every message ChatItemView1 rejects; a message whose sender_id equals the stored
        // account goes to that delegate instead.
        return SPUtils.getAccount(No9Application.mContext)!=item.sender_id;
    }


    @Override
    public void convert(ViewHolder holder, MsgList.Msg msg, int position) {
        TextView textView = holder.getView(R.id.chat_text);
        holder.setText(R.id.add_time,msg.add_time);
        EmojiUtils.setEmojiText(holder.getConvertView().getContext(), msg.content, textView);
        ImageView header_image = holder.getView(R.id.header_image);
        // Replaces the test-host prefix with the www host before the avatar load and leaves other
        // URLs as they are. avatar must be non-null.
        String replace = msg.avatar.replace("http://test7.app.example/", "http://www.app.example/");
        ImageUtil.loadAvatar(No9Application.mContext,replace, header_image);
    }


}
