/*
 * Shows the signed-in user's profile screen. An injected UserCenterMainPresenter fetches the
 * profile for the account stored through SPUtils and calls back getUserInfo, which fills the
 * header views, level bars and verification badge and then saves the profile as JSON. A fetch is
 * requested in initData, on every onResume, and whenever a "Login" broadcast arrives with status
 * 1. The click handlers set in initView open related screens, most of them only when isLogin()
 * returns true, and rely on the userInfo cached by the last callback.
 */
package com.elrivio.no9.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.UserCenterInterface;
import com.elrivio.no9.util.FileUtil;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.activity.my.ApproveActivity;
import com.elrivio.no9.view.activity.my.AttentionListActivity;
import com.elrivio.no9.view.activity.my.CancelApproveActivity;
import com.elrivio.no9.view.activity.my.CancelApproveCompanyActivity;
import com.elrivio.no9.view.activity.my.CollectListActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.InspirationValueActivity;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.activity.my.SettingActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class UserCenterFragment extends BaseFragment implements UserCenterInterface {
    /**
     * Assigned by UserCenterFragment_MembersInjector when initInjector runs; every fetch and the
     * callback registration go through it, so it is null until then.
     */
    @Inject
    UserCenterMainPresenter presenter;

    @BindView(R.id.user_name)
    TextView userName;

    /**
     * Filled from userInfo.avatar; tapping it opens ModifyUserInfoActivity when isLogin() is true.
     */
    @BindView(R.id.user_head_image)
    ImageView userHead;

    /**
     * Its image follows veriflystate in getUserInfo, and its click chooses a screen by the same
     * value.
     */
    @BindView(R.id.v_btn)
    ImageView vBtn;

    @BindView(R.id.inspiration_value)
    TextView inspirationValue;

    @BindView(R.id.inspiration_center_btn)
    TextView getInspirationBtn;

    @BindView(R.id.user_level)
    TextView userLevelBtn;

    @BindView(R.id.fans_num)
    TextView fansNum;

    @BindView(R.id.level_name)
    ImageView levelNameText;

    @BindView(R.id.hot_num)
    TextView hotNum;

    @BindView(R.id.release_num)
    TextView releaseNum;

    @BindView(R.id.setting_btn)
    ImageView settingBtn;

    @BindView(R.id.my_work_btn)
    TextView myWorkBtn;

    @BindView(R.id.attention_btn)
    TextView attenionBtn;

    @BindView(R.id.my_collect)
    TextView myCollectBtn;

    @BindView(R.id.my_copyright_btn)
    TextView myCopyrightBtn;

    @BindView(R.id.my_work)
    TextView toMyWorkBtn;

    @BindView(R.id.my_feedback)
    TextView tofeedback;

    @BindView(R.id.about_btn)
    TextView aboutBtn;

    @BindView(R.id.user_center_top_bg)
    LinearLayout topBg;

    @BindView(R.id.call_btn)
    TextView callBtn;

    /**
     * Profile from the most recent getUserInfo call, replaced on each fetch; stays null until the
     * first one arrives.
     */
    UseInfo userInfo;

    /**
     * One bar per member level 1 to 10; all carry the same progress value, and after each
     * getUserInfo exactly one is visible.
     */
    @BindView(R.id.level_percent_progress1)
    ProgressBar progressBar1;

    @BindView(R.id.level_percent_progress2)
    ProgressBar progressBar2;

    @BindView(R.id.level_percent_progress3)
    ProgressBar progressBar3;

    @BindView(R.id.level_percent_progress4)
    ProgressBar progressBar4;

    @BindView(R.id.level_percent_progress5)
    ProgressBar progressBar5;

    @BindView(R.id.level_percent_progress6)
    ProgressBar progressBar6;

    @BindView(R.id.level_percent_progress7)
    ProgressBar progressBar7;

    @BindView(R.id.level_percent_progress8)
    ProgressBar progressBar8;

    @BindView(R.id.level_percent_progress9)
    ProgressBar progressBar9;


    @BindView(R.id.level_percent_progress10)
    ProgressBar progressBar10;


    @Override
    protected void initData() {
        // Reads the int extra "statue" with -1 as default: 1 re-fetches the profile for the stored
        // account, 0 puts the logged-out text in the name field, and a missing extra or any other
        // value is ignored.
        resigterBR("Login", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getIntExtra("statue",-1) == 1) {
                    presenter.getInfo(SPUtils.getAccount(getActivity()),0);
                } else if (intent.getIntExtra("statue",-1) == 0) {
                    setUserInfoView();
                }
            }
        });


        // The fragment becomes the presenter's callback before the first getInfo call, so
        // getUserInfo can receive its result.
        presenter.setUserCenterInterface(this);
        presenter.getInfo(SPUtils.getAccount(getActivity()),0);
    }

    @Override
    protected void initView() {


        // Each handler that calls isLogin() returns without navigating when it is false.
        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });

        vBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until a profile has arrived there is no verification state to go by.
                if (!isLogin() || userInfo == null) {
                    return;
                }

                // Picks a screen by veriflystate: 2 opens CancelApproveActivity, 3 opens
                // CancelApproveCompanyActivity, 0 opens ApproveActivity, and any other value, such
                // as 1, only shows a toast.
                if (userInfo.veriflystate == 2) {
                    //取消认证
                    Intent intent = new Intent(getActivity(), CancelApproveActivity.class);
                    startActivity(intent);
                }else if (userInfo.veriflystate == 3) {
                    //取消机构认证
                    Intent intent = new Intent(getActivity(), CancelApproveCompanyActivity.class);
                    startActivity(intent);
                }else if (userInfo.veriflystate == 0) {
                    //去认证
                    Intent intent = new Intent(getActivity(), ApproveActivity.class);
                    startActivity(intent);
                } else {
                    //认证中
                    ViewUtil.showToast(getActivity(),"认证中....");
                }
            }
        });

        userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), ModifyUserInfoActivity.class);
                startActivity(intent);
            }
        });

        myWorkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), MyWorksActivity.class);
                startActivity(intent);
            }
        });

        // A second view leading to the same MyWorksActivity as myWorkBtn.
        toMyWorkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), MyWorksActivity.class);
                startActivity(intent);
            }
        });

        attenionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), AttentionListActivity.class);
                startActivity(intent);
            }
        });

        myCollectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), CollectListActivity.class);
                startActivity(intent);
            }
        });

        myCopyrightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), MyCopyRightActivity.class);
                startActivity(intent);
            }
        });

        tofeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
            }
        });

        getInspirationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLogin()) {
                    return;
                }

                Intent intent = new Intent(getActivity(),InspirationValueActivity.class);
                startActivity(intent);
            }
        });

        // Opens without the isLogin() check, as the call button below does too.
        aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.openAboutActivity(getActivity(), 0);
            }
        });
        // Goes through diallPhone rather than callPhone, so the dialer opens and nothing is
        // dialled until the user confirms.
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打电话
                diallPhone("4000000000");
            }
        });

    }

    /**
     * Sets presenter through the activity component; initData and onResume dereference presenter,
     * so this must run before them.
     */
    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Refresh layout callbacks; both leave the screen unchanged.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    /**
     * Reads userInfo without a null check. It caches the profile first, so the vBtn handler sees
     * the new verification state, then fills the views and finally passes the profile JSON to
     * SPUtils.
     */
    @Override
    public void getUserInfo(UseInfo userInfo) {
        this.userInfo = userInfo;
        userName.setText(userInfo.nick_name);
        // Shown as "LV" plus the number, e.g. level 3 gives "LV3".
        userLevelBtn.setText(String.valueOf("LV"+userInfo.member_level));
        ImageUtil.loadAvatar(getActivity(), userInfo.avatar, userHead);
        fansNum.setText(String.valueOf(userInfo.fancount));
        hotNum.setText(String.valueOf(userInfo.view_count));
        // Colour and rank image are looked up by built names: level 3 gives the color resource
        // "color_level_3" and the image "rank3".
        int color = FileUtil.getResFile2(getActivity(), "color_level_" + userInfo.member_level, "color");
        userLevelBtn.setTextColor(getResources().getColor(color));
        levelNameText.setImageResource(FileUtil.getResFile("rank" + userInfo.member_level));
        releaseNum.setText(String.valueOf(userInfo.getWorkcount()));
        inspirationValue.setText(String.valueOf(userInfo.point));
        // level_percent is scaled by 100 and later cast to int, which truncates: 0.375 becomes
        // 37.5 and then 37.
        double prog = userInfo.level_percent  *100 ;
        // Every bar receives the progress value and is hidden; setVisProgress then shows the one
        // for this level, so a bar shown for an earlier level goes.
        for (ProgressBar bar : new ProgressBar[]{progressBar1, progressBar2, progressBar3, progressBar4, progressBar5,
                progressBar6, progressBar7, progressBar8, progressBar9, progressBar10}) {
            bar.setProgress((int) prog);
            bar.setVisibility(View.GONE);
        }

        setVisProgress(userInfo.member_level);

        // Values 2, 3 and 0 each set a background and badge pair; any other value leaves both as
        // they were, from the layout or the previous profile.
        if (userInfo.veriflystate == 2) {
            topBg.setBackgroundResource(R.mipmap.center_my_bg_orange);
            vBtn.setImageResource(R.mipmap.orange_v);
        } else if (userInfo.veriflystate == 3) {
            topBg.setBackgroundResource(R.mipmap.center_my_bg_blue);
            vBtn.setImageResource(R.mipmap.blue_v);
        } else if (userInfo.veriflystate == 0) {
            topBg.setBackgroundResource(R.mipmap.center_my_bg_gray);
            vBtn.setImageResource(R.mipmap.gray_v);
        }

        // Serialises the whole UseInfo with Gson and passes the string to SPUtils.setUserInfo,
        // after the views are updated.
        Gson gson = new Gson();
        String userInfoString = gson.toJson(userInfo);
        SPUtils.setUserInfo(getActivity(), userInfoString);
    }

    /**
     * The message is dropped; views and userInfo keep their previous values.
     */
    @Override
    public void requestFail(String msg) {


    }

    /**
     * Only the name field changes. Counts, avatar, bars and userInfo still hold the last profile,
     * so the vBtn handler still gets past its null check.
     */
    private void setUserInfoView() {
        userName.setText("请登录");
    }

    /**
     * Re-fetches each time the fragment resumes, so changes made in the screens opened above show
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getInfo(SPUtils.getAccount(getActivity()),0);
    }

    /**
     * Pairs with the "Login" receiver registered in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBr();
    }

    /**
     * ACTION_DIAL opens the dialer with "tel:" plus the number filled in; the user still has to
     * place the call.
     */
    public void diallPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" +phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * ACTION_CALL places the call directly; Android requires the CALL_PHONE permission for it,
     * unlike ACTION_DIAL.
     */
    public void callPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" +phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Makes one bar visible for levels 1 to 10. Any other level, including 0, negatives or values
     * above 10, shows the tenth bar. No bar is hidden here; getUserInfo hides them all first.
     */
    private void setVisProgress(int level){
        if (level == 1) {
            progressBar1.setVisibility(View.VISIBLE);
        } else if(level == 2) {
            progressBar2.setVisibility(View.VISIBLE);
        } else if(level == 3) {
            progressBar3.setVisibility(View.VISIBLE);
        } else if(level == 4) {
            progressBar4.setVisibility(View.VISIBLE);
        } else if(level == 5) {
            progressBar5.setVisibility(View.VISIBLE);
        } else if(level == 6) {
            progressBar6.setVisibility(View.VISIBLE);
        } else if(level == 7) {
            progressBar7.setVisibility(View.VISIBLE);
        } else if(level == 8) {
            progressBar8.setVisibility(View.VISIBLE);
        } else if(level == 9) {
            progressBar9.setVisibility(View.VISIBLE);
        } else if(level == 10) {
            progressBar10.setVisibility(View.VISIBLE);
        } else {
            progressBar10.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_user_center;
    }
}
