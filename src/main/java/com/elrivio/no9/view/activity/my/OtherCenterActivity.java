/*
 * Shows another user's profile, identified by the user_id extra. initView registers both
 * presenters, requests the profile and wires the message, follow and back buttons. When the
 * profile arrives, getUserInfo fills the header and follow state, then builds three pager tabs:
 * two work lists for that user and an info page fed with the profile. Follow taps go through
 * AttentionPresenter, and attectionSuccess flips the button between its two looks. The refresh
 * hooks are left empty.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.AttentionPresenter;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.UserCenterInterface;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity;
import com.elrivio.no9.view.fragment.BaseFragmentAdapter;
import com.elrivio.no9.view.fragment.other.OtherCenterFragment;
import com.elrivio.no9.view.fragment.other.OtherInfoFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 别人的个人中心.
 */
public class OtherCenterActivity extends BaseRefreshActivity implements UserCenterInterface, AttentionPresenter.CtrlInterface {

    /**
     * Tab titles in the same order as the fragments added in setupViewPager.
     */
    String[] mTitles = {"原创", "分享", "资料"};

    @Inject
    UserCenterMainPresenter userCenterMainPresenter;

    @Inject
    AttentionPresenter attentionPresenter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.to_sixin)
    TextView toSixin;



    @BindView(R.id.background_image)
    ImageView bgImage;
    @BindView(R.id.v_button)
    ImageView vBtn;

    @BindView(R.id.user_head_image)
    ImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.hot_nums_text)
    TextView hotNum;
    @BindView(R.id.release_number_text)
    TextView releaseNum;
    @BindView(R.id.inspiration_values)
    TextView inspirationValue;
    @BindView(R.id.attention_number)
    TextView attentionBtn;
    @BindView(R.id.fans_number)
    TextView fansNum;
    @BindView(R.id.user_location)
    TextView userAddress;
    @BindView(R.id.back_btn)
    ImageView backBtn;


    List<Fragment> mFragments;

    /**
     * Stays -1 when the intent has no user_id. It is still passed to getInfo, the work list
     * fragments, the follow call and private messages.
     */
    private int userId = -1;
    /**
     * Null until getUserInfo runs. The message button checks it, and setupViewPager hands it to
     * the info tab.
     */
    UseInfo userInfo;

    public static void openOtherCenterActivity(Context context, int userId) {
        Intent intent = new Intent(context, OtherCenterActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        userId = getIntent().getIntExtra("user_id", -1);
        // Both presenters get their callbacks before getInfo is sent, so the profile response can
        // reach getUserInfo.
        userCenterMainPresenter.setUserCenterInterface(this);
        attentionPresenter.setmInterface(this);
        userCenterMainPresenter.getInfo(userId, SPUtils.getAccount(this));
        toSixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads userInfo.nick_name, which only getUserInfo sets, so the tap waits for the
                // profile.
                if (isLogin() && userInfo != null) {
                    PrivateLetterActivity.openPrivateActivity(OtherCenterActivity.this, userId, userInfo.nick_name);
                }
            }
        });
        attentionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // The same call is sent whatever the button shows; attectionSuccess then picks
                    // the new look from the button's current text.
                    attentionPresenter.Attection(SPUtils.getAccount(OtherCenterActivity.this), userId);
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * 1 Tablayout  ViewPager  绑定
     * 2 需要适配器 BaseFragmentAdapter
     * 3 集合  传递 Fragment  TAB的标题
     */
    private void setupViewPager() {
        // Runs on every getUserInfo call and builds a new fragment list and adapter each time.
        mFragments = new ArrayList<>();
        // The second argument selects the list; the first two tabs get 1 and 2, in the same order
        // as mTitles.
        mFragments.add(OtherCenterFragment.newFragment(userId, 1));
        mFragments.add(OtherCenterFragment.newFragment(userId, 2));
        // The info tab is built from the profile object, which is why the pager is set up only
        // after the profile arrives.
        mFragments.add(OtherInfoFragment.newFragment(userInfo));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Gives each tab view 38 dp start and end margins.
        setTabLine(tabLayout, 38, 38);
    }

    /**
     * Reaches the TabLayout's private slidingTabIndicator field (the tab strip of support design
     * 28.0.0) by reflection to lay out each tab view again, so it depends on that field name.
     */
    public void setTabLine(TabLayout tabLayout, final int leftDip, final int rightDip) {
        // The field is looked up on the class of the parameter but read from the activity's own
        // tabLayout; the only caller here passes that same view.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(this.tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = ViewUtil.dip2px(this, leftDip);
        int right = ViewUtil.dip2px(this, rightDip);

        int count = llTab.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = llTab.getChildAt(i);

            // With padding cleared, zero width and weight 1, the tabs split the strip's width
            // equally after margins. For example, each of three tabs gets a third of what is left
            // once its 38 dp on each side is taken.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMarginStart(left);
            params.setMarginEnd(right);
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Override
    public void requestFail(String error) {
        ViewUtil.showToast(this, error);
    }

    @Override
    public void getUserInfo(UseInfo useInfo) {
        userInfo = useInfo;
        setUserInfo(useInfo);
        setupViewPager();
    }

    @Override
    public void attectionSuccess() {
        // Decides the toggle by the button's current text, so it relies on setUserInfo or an
        // earlier toggle having set one of the two labels.
        if (attentionBtn.getText().toString().equals("关注")) {
            attentionBtn.setText("已关注");
            attentionBtn.setTextColor(getResources().getColor(R.color.red_main));
            attentionBtn.setBackgroundResource(R.drawable.red_side_bg);
            ViewUtil.showToast(OtherCenterActivity.this, "关注成功");
        } else {
            attentionBtn.setText("关注");
            attentionBtn.setTextColor(getResources().getColor(R.color.main_while));
            attentionBtn.setBackgroundResource(R.drawable.login_btn_click_bg);
            ViewUtil.showToast(OtherCenterActivity.this, "已取消关注");
        }
    }

    public void setUserInfo(UseInfo useInfo) {
        userName.setText(useInfo.nick_name);
        ImageUtil.loadAvatar(this, useInfo.avatar, userHead);
        ImageUtil.load(this, useInfo.backgound_img, bgImage);
        fansNum.setText(String.valueOf(useInfo.fancount));
        hotNum.setText(useInfo.view_count);
        releaseNum.setText(String.valueOf(useInfo.getWorkcount()));
        inspirationValue.setText(String.valueOf(useInfo.point));
        // The location line joins the address and the job with a dot.
        userAddress.setText(useInfo.address + "." + useInfo.job);
        isLoginNoStartLogin();
        Log.i("Other", "" + useInfo.isfollow);
        // Uses the same label, color and background pairs that attectionSuccess switches between.
        if (useInfo.isfollow) {
            attentionBtn.setText("已关注");
            attentionBtn.setTextColor(getResources().getColor(R.color.red_main));
            attentionBtn.setBackgroundResource(R.drawable.red_side_bg);
        } else {
            attentionBtn.setText("关注");
            attentionBtn.setTextColor(getResources().getColor(R.color.main_while));
            attentionBtn.setBackgroundResource(R.drawable.login_btn_click_bg);
        }
        // A veriflystate other than 0, 2 or 3 leaves vBtn as it was.
        if (useInfo.veriflystate == 2) {
            vBtn.setVisibility(View.VISIBLE);
            vBtn.setImageResource(R.mipmap.msg_orange_v);
        } else if (useInfo.veriflystate == 3) {
            vBtn.setVisibility(View.VISIBLE);
            vBtn.setImageResource(R.mipmap.msg_blue_v);

        } else if (useInfo.veriflystate == 0) {
            vBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Remaining callbacks of the two interfaces; this screen leaves them empty.
     */
    @Override
    public void collectionSuccess() {

    }

    @Override
    public void commentSuccess() {

    }

    @Override
    public void likeSuccess() {

    }

    @Override
    public int getSmartRefreshLayoutId() {
        // Returns 0 instead of a layout id; the refresh and load-more handlers below are empty.
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_other_center;
    }
}
