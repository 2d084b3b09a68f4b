package com.elrivio.no9.view.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.IsReleaseResponse;
import com.elrivio.no9.model.entity.MsgResponse;
import com.elrivio.no9.model.entity.TabEntity;
import com.elrivio.no9.presenter.main.InitAppPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.msg.MsgMainActivity;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightActivity;
import com.elrivio.no9.view.fragment.MsgCenterFragment;
import com.elrivio.no9.view.fragment.ReleaseFragment;
import com.elrivio.no9.view.fragment.SuperMenuFragment;
import com.elrivio.no9.view.fragment.UserCenterFragment;
import com.elrivio.no9.view.fragment.main.MainFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Home screen with five bottom tabs. Tab 2 opens a release overlay instead of showing a fragment.
 */
public class MainActivity extends BaseRefreshActivity implements InitAppPresenter.MsgNumListener {

    @BindView(R.id.bottom_tab_layout)
    CommonTabLayout bottomTabLayout;
    @BindView(R.id.release_layout)
    LinearLayout releaseLayout;
    @Inject
    InitAppPresenter initAppPresenter;

    private long mExitTime;

    TextView releaseImage,releaseBtn;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Both icon arrays are read index by index up to mIconSelectIds.length, so they must stay the
     * same length and in the same order as fragments in initFragment.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.index,R.mipmap.icon_super,
            R.mipmap.publish,R.mipmap.news,R.mipmap.mine};
    private int[] mIconSelectIds = {
            R.mipmap.index_current,R.mipmap.icon_super_current,
            R.mipmap.icon_publish_current,R.mipmap.news_current, R.mipmap.icon_mine_current};
    /**
     * This is the last tab other than 2, and closing the release overlay returns to it.
     */
    int currentIndex=0;
    public MsgResponse response;
    @Override
    protected void initView() {
        releaseImage=findViewById(R.id.release_image);
        releaseBtn=findViewById(R.id.release_cr_btn);

        initReleaseDialog();
        initAppPresenter.setMsgNumListener(this);
        // An account of 0 means nobody is logged in, so no unread count is fetched.
        if (SPUtils.getAccount(this) != 0) {
            initAppPresenter.getUnreadMsgNum(this);
        }
        initTable();
        initFragment();

        String id = JPushInterface.getRegistrationID(getApplicationContext());
        // An empty id means JPush has not registered yet, and nothing is stored.
        if (!id.isEmpty()) {
            SPUtils.setJGId(this,id);
            Log.i("MainActivity", "RegId:" + id);
        } else {
            Log.i("MainActivity", "Get registration fail, JPush init failed!");
        }

        resigter("Login", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing "statue" reads as -1, which is ignored just like 1. Only 0 rebuilds
                // every fragment and returns to the first tab.
                if (intent.getIntExtra("statue", -1) == 1) {

                } else if (intent.getIntExtra("statue", -1) == 0) {
                    removeAllFragment();
                    fragments.clear();
                    initFragment();
                    bottomTabLayout.setCurrentTab(0);
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }


    /**
     * Tab titles are empty, so the tabs show icons only.
     */
    private void initTable() {
        for (int i=0; i<mIconSelectIds.length;i++) {
            mTabEntities.add(new TabEntity("", mIconSelectIds[i], mIconUnselectIds[i]));
        }
        bottomTabLayout.setTabData(mTabEntities);
        bottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.d("bottomTabLayout","position="+position);
                // Position 2 only toggles the overlay, so fragments.get(2) is never shown from
                // here.
                if(position==2) {
                    releaseDialog();
                } else if(position==4) {
                    // The login screen opens, but the user centre fragment is shown in any case.
                    if (SPUtils.getAccount(MainActivity.this) == 0) {
                        Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                        showFragment(fragments, fragments.get(position));
                    }else{
                        showFragment(fragments, fragments.get(position));
                    }
                }else  {
                    showFragment(fragments, fragments.get(position));
                }
                if(position!=2) {
                    releaseLayout.setVisibility(View.GONE);
                }

                // The release tab is excluded so currentIndex always points at a fragment tab.
                if(position!=2) {
                    currentIndex=position;
                }
            }

            @Override
            public void onTabReselect(int position) {
                Log.d("bottomTabLayout","position="+position);
                // Reselecting the release tab toggles the overlay shut again.
                if(position==2) {
                    releaseDialog();
                } else if(position==4) {
                    if (SPUtils.getAccount(MainActivity.this) == 0) {
                        Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                        showFragment(fragments, fragments.get(position));
                    }
                }
            }
        });
    }

    /**
     * Order must match the tab order: home, super menu, release, messages, user centre. Callers
     * clear fragments first, otherwise the list grows and the indices shift.
     */
    public void initFragment() {
        Fragment mainFragment =new MainFragment();
        fragments.add(mainFragment);
        fragments.add(new SuperMenuFragment());
        fragments.add(new ReleaseFragment());
        fragments.add(new MsgCenterFragment());
        fragments.add(new UserCenterFragment());

        addFragments(fragments, R.id.fragment_container, mainFragment);
    }

    private void removeAllFragment(){
        removeFragment(fragments);
    }

    public void initReleaseDialog() {
        releaseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoAlbumActivity.openPhotoAlbum(MainActivity.this,0);
                releaseLayout.setVisibility(View.GONE);
                // Moves the tab highlight back from the release tab to the previous tab.
                bottomTabLayout.setCurrentTab(currentIndex);
            }
        });

        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                initAppPresenter.isRelease(SPUtils.getAccount(MainActivity.this), new InitAppPresenter.IsReleaseListener(){
                    @Override
                    public void isRelease(IsReleaseResponse response) {
                        // When state is false, release is refused and the overlay stays open. The
                        // loading dialog is closed in every outcome.
                        if(response.state) {
                            Intent intent = new Intent(MainActivity.this, ReleaseCopyrightActivity.class);
                            intent.putExtra("ownername",response.ownername);
                            startActivity(intent);
                            releaseLayout.setVisibility(View.GONE);
                            bottomTabLayout.setCurrentTab(currentIndex);
                        }else {
                            ViewUtil.showToast(MainActivity.this,"您没有发布的权限");
                        }
                        cancelDialog();
                    }

                    @Override
                    public void requestFail(String msg) {
                        ViewUtil.showToast(MainActivity.this,msg);
                        cancelDialog();
                    }
                });
            }
        });

        // Tapping outside the two buttons closes the overlay.
        releaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseLayout.setVisibility(View.GONE);
                bottomTabLayout.setCurrentTab(currentIndex);
            }
        });
    }

    private void releaseDialog() {
        // When not logged in, the overlay does not open and the highlight goes back to the last tab.
        if(!isLogin()) {
            bottomTabLayout.setCurrentTab(currentIndex);
            return;
        }

        if(releaseLayout.getVisibility()==View.VISIBLE) {
            releaseLayout.setVisibility(View.GONE);
            bottomTabLayout.setCurrentTab(currentIndex);
        }else {
            releaseLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the code CategoryEditActivity sets on save.
        if (resultCode == 2) {
            removeAllFragment();
            fragments.clear();
            initFragment();
        }
    }

    @Override
    public void msgNum(MsgResponse response) {
        // The badge total is the sum of the six counters. For example, 1 comment and 2 follows
        // show 3.
        int msgNum=response.colloct+response.comment+
                response.follow+response.good+response.letter+
                response.notice;
        if(msgNum==0) {
            // Index 3 is the messages tab.
            bottomTabLayout.hideMsg(3);
        } else {
            bottomTabLayout.showMsg(3, msgNum);
            bottomTabLayout.setMsgMargin(3, -10, 10);
        }

        // The listener is optional. When it is set, it gets the full response after the badge is
        // updated.
        if(msgCallBack!=null) {
            msgCallBack.getMsgResponse(response);
        }
    }

    @Override
    public void requestFail(String msg) {

    }

    public interface MsgCallBack {
        void getMsgResponse(MsgResponse response);
    }


    public MsgCallBack msgCallBack;

    public void setMsgCallBack(MsgCallBack msgCallBack) {
        this.msgCallBack = msgCallBack;
    }

    public void getMsgNum() {
        initAppPresenter.getUnreadMsgNum(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed once, so the count is fetched again only after returning from
        // MsgMainActivity.
        if(MsgMainActivity.returnMain) {
            getMsgNum();
            MsgMainActivity.returnMain=false;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms ends the process. A slower press only shows the
            // hint again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
