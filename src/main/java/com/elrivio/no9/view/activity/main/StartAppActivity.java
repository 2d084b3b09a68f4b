/*
 * Splash screen that gates entry on privacy consent. On a first start it wires a consent dialog
 * whose text links to the agreement and privacy pages; otherwise it goes straight to the delayed
 * hand-off. Accepting initializes the SDK and starts the hand-off, while declining just finishes
 * and leaves the first-start flag set, so the dialog returns on the next launch. The hand-off
 * waits two seconds off the UI thread. It then opens the guide on a first start, clearing the
 * flag, or the main screen otherwise, and finishes.
 */
package com.elrivio.no9.view.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.elrivio.no9.No9Application;
import com.elrivio.no9.R;
import com.elrivio.no9.presenter.main.InitAppPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.login.GuideActivity;
import com.elrivio.no9.view.activity.my.web.WebBaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class StartAppActivity extends BaseRefreshActivity {

    @Inject
    InitAppPresenter initAppPresenter;
    /**
     * Set to true when the agreement link is tapped; isPrivacyOpened is set when the privacy link
     * is tapped.
     */
    public boolean isAgreementOpened = false;
    public boolean isPrivacyOpened = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_start_app;
    }

    @Override
    protected void initView() {
        toMainActivity();
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    private void toMainActivity() {
        // Builds one styled string in which only the two bracketed titles are green and clickable.
        // Each title opens WebBaseActivity with its own title and page.
        SpannableStringBuilder style = new SpanUtils().append("请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各项条款，为了更好为您提供服务，我们需要收集您的设备信息、操作日志等个人信息。您可以阅读")
                .append("《用户协议》").setForegroundColor(Color.GREEN)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        isAgreementOpened = true;
                        WebBaseActivity.start(StartAppActivity.this, "用户协议", "https://www.app.example/agreement.html");
                    }
                })
                .append("和").append("《隐私政策》").setForegroundColor(Color.GREEN)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        isPrivacyOpened = true;
                        WebBaseActivity.start(StartAppActivity.this, "隐私政策", "https://www.app.example/app_privacy.html");
                    }
                })
                .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
                .create();
        TextView spstyle = new TextView(this);
        spstyle.setMovementMethod(LinkMovementMethod.getInstance());

        // initSdk is called only from the OK button in this class; later starts go to
        // countDownload without it.
        if (SPUtils.isFirstStart(this)) {
            Dialog customDialog = ViewUtil.getCustomDialog(this, R.layout.tcp_scheme);
            TextView spanStyleTextView = customDialog.findViewById(R.id.content);
            TextView btnOK = customDialog.findViewById(R.id.ok);
            TextView btnNO = customDialog.findViewById(R.id.no);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    No9Application.mContext.initSdk();
                    customDialog.dismiss();
                    countDownload();
                }
            });
            btnNO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // A ClickableSpan reacts to taps only when its TextView uses LinkMovementMethod, so
            // that is set before the text.
            spanStyleTextView.setMovementMethod(LinkMovementMethod.getInstance());
            spanStyleTextView.setText(style);
        } else {
            countDownload();
        }

    }

    private void countDownload() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The two-second sleep is the splash delay. It runs on a worker thread so the
                    // UI thread is not blocked, and an interrupt only ends it early.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first-start flag is read again here, after consent. Clearing it only
                        // after opening the guide means the guide appears once.
                        if (SPUtils.isFirstStart(StartAppActivity.this)) {
                            Intent intent = new Intent(StartAppActivity.this, GuideActivity.class);
                            StartAppActivity.this.startActivity(intent);
                            SPUtils.setFirstStart(StartAppActivity.this, false);
                        } else {
                            Intent intent = new Intent(StartAppActivity.this, MainActivity.class);
                            StartAppActivity.this.startActivity(intent);
                        }
                        finish();
                    }
                });
            }
        });
        thread.start();
    }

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
}
