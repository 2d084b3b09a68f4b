/*
 * Screen with a single button whose handler asks for confirmation, then sends the stored account
 * to presenter.fuckSelfUserCancel. On success it broadcasts a "Login" intent with statue 0, sets
 * the stored account to 0, removes the user's name from the push tags and returns to MainActivity.
 * On failure it only shows the message. It extends the refresh base but supplies layout id 0 and
 * empty listener methods.
 */
package com.elrivio.no9.view.activity.fuck;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.elrivio.no9.R;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.AppManager;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashSet;

import javax.inject.Inject;

public class FuckSelfActivity extends BaseRefreshActivity {
    CustomTopBar topBar;

    View commit_forget_btn;

    @Inject
    UserCenterMainPresenter presenter;

    @Override
    protected void initView() {
        setTobBar(topBar);
    }

    /**
     * The view binding routes commit_forget_btn clicks here. Nothing is sent until the dialog's
     * confirm button is pressed, and the cancel handler does nothing beyond the dialog's own
     * dismissal.
     */
    public void 执行注销() {
        ViewUtil.getAlertDialog(this, "确认注销", "提示,", "确认", "取消",
                (dialog, which) -> {
                    presenter.fuckSelfUserCancel(SPUtils.getAccount(FuckSelfActivity.this),
                            new ModifyUserInfoInterface() {
                                @Override
                                public void modifySuccess() {
                                    ToastUtils.showLong("注销成功");

                                    FuckSelfActivity.this.sendBroadcast(new Intent("Login").putExtra("statue", 0));
                                    SPUtils.setAccount(FuckSelfActivity.this, 0);
                                    // The tag to drop is the user_name from the saved user info.
                                    // The 1 passed to deleteTags is the sequence number JPush
                                    // echoes back in its tag callback.
                                    HashSet<String> tagSet = new HashSet<String>();
                                    tagSet.add(SPUtils.getUserInfoClass(FuckSelfActivity.this).user_name);
                                    JPushInterface.deleteTags(AppManager.getAppManager().currentActivity(), 1, tagSet);
                                    // This screen finishes before MainActivity starts. With
                                    // CLEAR_TOP, an existing MainActivity in the task has the
                                    // activities above it finished, so it becomes the top.
                                    finish();
                                    Intent intent = new Intent(FuckSelfActivity.this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }

                                @Override
                                public void requestFail(String msg) {

                                    ToastUtils.showLong(msg);
                                }
                            });
                },
                (dialog, which) -> {

                }).show();

    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FuckSelfActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fuck_self;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // 0 means no refresh layout id is supplied, and both listener methods below are left
        // empty.
        return 0;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

}
