/*
 * Settings screen that wires click handlers for account deletion, the version notice, logout and
 * cache clearing, and shows the current cache size. Logout goes through the injected
 * PublicPresenter, which initInjector fills from the activity component. Only the success callback
 * broadcasts the logged-out state, zeroes the stored account, removes the user's push tag and
 * closes the screen.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jpush.android.api.JPushInterface;

import com.elrivio.no9.R;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.main.PublicPresenter;
import com.elrivio.no9.util.AppManager;
import com.elrivio.no9.util.DataCleanManager;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.fuck.FuckSelfActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SettingActivity extends BaseRefreshActivity {
    @Inject
    PublicPresenter publicPresenter;
    @BindView(R.id.ll_version)
    LinearLayout ll_version;
    @BindView(R.id.fuck_self)
    LinearLayout fuck_self;
    @BindView(R.id.logineOut)
    TextView loginOut;
    @BindView(R.id.cache_clean)
    TextView cacheText;
    @BindView(R.id.top_bar_setting)
    CustomTopBar topBar;

    @Override
    protected void initView() {
        setTobBar(topBar);

        fuck_self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leads to FillSelf handling through 注销账号, which starts FuckSelfActivity.
                注销账号();
            }
        });
        ll_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No version lookup happens here; every tap shows the same fixed toast.
                ViewUtil.showToast(SettingActivity.this, "已是最新版本");
            }
        });
        loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicPresenter.loginOut(SPUtils.getAccount(SettingActivity.this), new HttpResponseCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // Action "Login" with extra statue 0 tells listeners the user has logged
                        // out; receivers must read the same key.
                        sendBroadcast(new Intent("Login").putExtra("statue", 0));
                        SPUtils.setAccount(SettingActivity.this,0);

                        // The tag set holds only the user name from the stored user info, so only
                        // that user's push tag is removed. 1 is the sequence number passed to
                        // JPush.
                        Set<String> sets = new HashSet<>();
                        String userName = SPUtils.getUserInfoClass(SettingActivity.this).user_name;
                        sets.add(userName);
                        // The context comes from AppManager's current activity rather than from
                        // this activity.
                        JPushInterface.deleteTags(AppManager.getAppManager().currentActivity(),
                                1, sets);

                        // finish runs last, so the steps above still have a live activity as
                        // context.
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                            // On failure the stored account and push tags stay as they were, and
                            // only the server message is shown.
                            ViewUtil.showToast(SettingActivity.this, message);
                    }
                });
            }
        });
        // getTotalCacheSize declares a checked exception; if it throws, the label keeps the text
        // from the layout.
        try {
            cacheText.setText("占用缓存" + DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cacheText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read again after clearing so the label shows what remains.
                DataCleanManager.clearAllCache(SettingActivity.this);
                try {
                    cacheText.setText("占用缓存" + DataCleanManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewUtil.showToast(SettingActivity.this, "清除成功");
            }
        });
    }

    private void 注销账号() {
        FuckSelfActivity.start(this);
    }


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }


    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
