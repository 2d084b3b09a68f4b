/*
 * Collects user feedback. Four category buttons act as a single-choice group that stores the
 * choice in type. The submit button validates the text fields, shows a loading dialog and passes
 * the account, content, phone, type and email to the presenter. Because the activity registers
 * itself as the presenter's callback, both replies close the dialog: requestFail shows the message
 * and keeps the form, while feedBackSuccess closes the screen.
 */
package com.elrivio.no9.view.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.presenter.usercenter.FeedBackPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class FeedBackActivity extends BaseRefreshActivity implements FeedBackPresenter.FeedbackCallBack {
    @Inject
    FeedBackPresenter presenter;
    TextView feedbackBtn;
    TextView yjjyBtn;
    TextView bugBtn;
    TextView tsjbbtn;
    TextView znqzBtn;
    EditText emailEdit;
    EditText phoneNumber;
    EditText contentEdit;
    CustomTopBar topBar;

    /**
     * Filled by checkEdit just before each submit; the presenter call reads these fields, not the
     * EditTexts.
     */
    String phone, email, content;
    /**
     * Category index from 0 to 3, set by the buttons in handleBtnBg; it starts at 0, the same
     * value the first button sets.
     */
    int type = 0;

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        handleBtnBg();
        // The callback is registered before the submit listener exists, so every reply reaches
        // this activity.
        presenter.setFeedbackCallBack(this);
        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is sent only when validation passes; otherwise checkEdit has already
                // shown a toast and no dialog is opened.
                if (checkEdit()) {
                    showLoadingDialog();
                    // The two trailing arguments are always empty strings from this screen.
                    presenter.feedback(SPUtils.getAccount(FeedBackActivity.this),
                            content, phone, type, email, "", "");
                }
            }
        });
    }

    /**
     * Requires at least one of phone or email to be non-empty after trimming, then non-empty
     * content. For example, phone "  ", email "" and content "x" fails at the first check. It also
     * stores the trimmed values as a side effect.
     */
    private boolean checkEdit() {
        phone = phoneNumber.getText().toString().trim();
        email = emailEdit.getText().toString().trim();
        content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
            ViewUtil.showToast(this, "电话号码或者邮箱必须填写一个");
            return false;
        } else if (TextUtils.isEmpty(content)) {
            ViewUtil.showToast(this, "请填写反馈内容");
            return false;
        }
        return true;
    }

    @Override
    public void requestFail(String msg) {
        cancelDialog();
        ViewUtil.showToast(this, msg);
    }

    /**
     * The dialog is dismissed before finish() so it does not outlive the activity.
     */
    @Override
    public void feedBackSuccess() {
        cancelDialog();
        finish();
        ViewUtil.showToast(this, "反馈成功");
    }

    /**
     * Each listener paints its own button with black_bg and main_while text and the other three
     * with eee_bg and text_color_666, then sets type: 0 for suggestion, 1 for bug, 2 for complaint
     * and 3 for help. Adding a button means updating every listener's list of the other buttons.
     */
    private void handleBtnBg() {
        //产品建议
        yjjyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yjjyBtn.setBackgroundResource(R.drawable.black_bg);
                bugBtn.setBackgroundResource(R.drawable.eee_bg);
                tsjbbtn.setBackgroundResource(R.drawable.eee_bg);
                znqzBtn.setBackgroundResource(R.drawable.eee_bg);
                yjjyBtn.setTextColor(getResources().getColor(R.color.main_while));
                bugBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                znqzBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                tsjbbtn.setTextColor(getResources().getColor(R.color.text_color_666));
                type = 0;
            }
        });

        //bug
        bugBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yjjyBtn.setBackgroundResource(R.drawable.eee_bg);
                bugBtn.setBackgroundResource(R.drawable.black_bg);
                tsjbbtn.setBackgroundResource(R.drawable.eee_bg);
                znqzBtn.setBackgroundResource(R.drawable.eee_bg);
                bugBtn.setTextColor(getResources().getColor(R.color.main_while));
                yjjyBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                znqzBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                tsjbbtn.setTextColor(getResources().getColor(R.color.text_color_666));
                type = 1;
            }
        });

        //投诉举报
        tsjbbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yjjyBtn.setBackgroundResource(R.drawable.eee_bg);
                bugBtn.setBackgroundResource(R.drawable.eee_bg);
                tsjbbtn.setBackgroundResource(R.drawable.black_bg);
                znqzBtn.setBackgroundResource(R.drawable.eee_bg);

                tsjbbtn.setTextColor(getResources().getColor(R.color.main_while));
                bugBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                znqzBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                yjjyBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                type = 2;
            }
        });

        //智能求助
        znqzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yjjyBtn.setBackgroundResource(R.drawable.eee_bg);
                bugBtn.setBackgroundResource(R.drawable.eee_bg);
                tsjbbtn.setBackgroundResource(R.drawable.eee_bg);
                znqzBtn.setBackgroundResource(R.drawable.black_bg);

                znqzBtn.setTextColor(getResources().getColor(R.color.main_while));
                bugBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                tsjbbtn.setTextColor(getResources().getColor(R.color.text_color_666));
                yjjyBtn.setTextColor(getResources().getColor(R.color.text_color_666));
                type = 3;
            }
        });
    }
}
