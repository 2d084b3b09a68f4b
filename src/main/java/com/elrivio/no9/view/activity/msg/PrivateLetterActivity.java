/*
 * Shows a one-to-one chat and sends text and emoji-tag messages through MsgMainPresenter. It opens
 * either with an existing message, whose thread is loaded with getMsgDetailList and whose sender
 * becomes the recipient, or with a bare userId and sendName. The presenter reports back through
 * msgDatailListener: setMsgDetailListener appends loaded history, and sendMsgSuceess echoes the
 * sent text locally through reviewMsg, both scrolling to the last row. The content field is shared
 * by the send button, the emoji grid and reviewMsg.
 */
package com.elrivio.no9.view.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.presenter.msg.MsgMainPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.SystemUtil;
import com.elrivio.no9.util.TimeUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.adapter.ChatAdapter;
import com.elrivio.no9.view.adapter.EmojiListAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class PrivateLetterActivity extends BaseActivity implements MsgMainPresenter.msgDatailListener {

    @BindView(R.id.private_letter_top_bar)
    CustomTopBar topBar;

    @BindView(R.id.chat_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.send_msg)
    TextView sendMsgBtn;

    @BindView(R.id.msg_edit)
    EditText msgEdit;

    @BindView(R.id.emoji_list)
    RecyclerView recyclerViewEmoji;

    @BindView(R.id.open_emoji)
    ImageView emojiOpenBtn;

    @Inject
    MsgMainPresenter presenter;
    //参数
    String sendName;

    ChatAdapter chatAdapter;
    EmojiListAdapter emojiAdapter;
    List<MsgList.Msg> msgList = new ArrayList<>();
    /**
     * Message the screen was opened with, or null when opened by userId; when set, it supplies the
     * title fallback, the thread id and the recipient.
     */
    MsgList.Msg tmpMsg;

    public static void openPrivateActivity(Context context, MsgList.Msg msg) {
        Intent intent = new Intent(context, PrivateLetterActivity.class);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    public static void openPrivateActivity(Context context, int userId, String sendName) {
        Intent intent = new Intent(context, PrivateLetterActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("sendName", sendName);
        context.startActivity(intent);
    }

    /**
     * Recipient id; -1 until supplied by the userId extra or, at send time, by tmpMsg.sender_id.
     */
    int userId = -1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_private_letter;
    }

    @Override
    protected void initView() {
        tmpMsg = getIntent().getParcelableExtra("msg");
        userId = getIntent().getIntExtra("userId", -1);
        sendName = getIntent().getStringExtra("sendName");
        setTobBar(topBar);
        // A name passed with the userId entry point wins; otherwise the title is the sender name
        // of the opening message.
        if (TextUtils.isEmpty(sendName)) {
            sendName = tmpMsg.sendname;
        }
        topBar.setCenterView(sendName);
        topBar.setRightListense(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到反馈界面
                Intent intent = new Intent(PrivateLetterActivity.this, FeedBackActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Emoji picker is a 6-column grid, hidden until the emoji button is pressed.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(this, 6));
        presenter.setMsgDatailListener(this);
        if (tmpMsg != null) {
            presenter.getMsgDetailList(tmpMsg.id);
        }
        chatAdapter = new ChatAdapter(this, msgList);
        resList = Arrays.asList(Config.emojiRes);
        emojiAdapter = new EmojiListAdapter(this, resList);
        recyclerView.setAdapter(chatAdapter);
        recyclerViewEmoji.setAdapter(emojiAdapter);
        recyclerViewEmoji.setVisibility(View.GONE);
        msgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewEmoji.setVisibility(View.GONE);
            }
        });
        sendMsgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is kept in content because reviewMsg echoes that field once the
                // presenter reports success; input of only whitespace counts as empty and is not
                // sent.
                content = msgEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ViewUtil.showToast(PrivateLetterActivity.this, "不能发送空消息");
                } else {
                    // When the screen was opened from a message, a send always goes to that
                    // message's sender and overrides any userId extra.
                    if (tmpMsg != null) {
                        userId = tmpMsg.sender_id;
                    }
                    presenter.sendMsg(SPUtils.getAccount(PrivateLetterActivity.this), userId, content);
                }
            }
        });

        emojiOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the grid; opening it also hides the soft keyboard.
                if (recyclerViewEmoji.getVisibility() == View.GONE) {
                    recyclerViewEmoji.setVisibility(View.VISIBLE);
                    SystemUtil.hideSoftInput(PrivateLetterActivity.this);
                } else {
                    recyclerViewEmoji.setVisibility(View.GONE);
                }

            }
        });
        emojiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //取名称
                String respath = getResources().getString(resList.get(position));
                Log.e("PrivateLetterActivity", respath);
                String strs[] = respath.split("/");
                int length = strs[2].length() - 4;
                String emojiName = strs[2].substring(0, length);
                Log.e("PrivateLetterActivity", "emojiName[0]=" + emojiName);
                content = msgEdit.getText().toString().trim();
                content = content + "[emn_" + emojiName + "]";
                msgEdit.setText(content);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    List<Integer> resList;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void requestFail(String message) {
        ViewUtil.showToast(this, message);
    }

    String content;

    @Override
    public void setMsgDetailListener(MsgList privateletterinfoList) {
        // Loaded history is appended to whatever msgList already holds, and the view jumps to the
        // newest row once there are at least two rows.
        msgList.addAll(privateletterinfoList.privateletterinfoList);
        chatAdapter.notifyDataSetChanged();
        if (msgList.size() > 1) {
            recyclerView.scrollToPosition(msgList.size() - 1);
        }
    }

    @Override
    public void sendMsgSuceess() {
        reviewMsg();
    }

    /**
     * Builds a local copy of the sent message instead of reloading the thread. The sender is the
     * stored account, the avatar comes from the user info JSON saved in SPUtils, and the time is
     * formatted from the current clock. It then clears the box, hides the keyboard and scrolls to
     * the new last row.
     */
    private void reviewMsg() {
        String userInfo = SPUtils.getUserInfo(this);
        Gson gson = new Gson();
        UseInfo useInfo = gson.fromJson(userInfo, UseInfo.class);
        userInfo = SPUtils.getUserInfo(this);
        MsgList.Msg msg = new MsgList.Msg();
        msg.sender_id = SPUtils.getAccount(this);
        // Holds whatever the send button or an emoji tap last read from the box when this callback
        // runs.
        msg.content = content;
        msg.avatar = useInfo.avatar;
        msg.add_time = TimeUtils.formatTime(System.currentTimeMillis());
        msgList.add(msg);
        chatAdapter.notifyDataSetChanged();
        msgEdit.setText("");
        SystemUtil.hideSoftInput(this);
        if (msgList.size() > 1) {
            recyclerView.scrollToPosition(msgList.size() - 1);
        }
    }

}
