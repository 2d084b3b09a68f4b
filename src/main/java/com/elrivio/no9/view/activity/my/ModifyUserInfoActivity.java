/*
 * Shows the stored user profile and lets each field be changed. initView parses the profile JSON
 * from shared preferences into useInfo, and fillDate copies it into the views. Text fields open an
 * edit screen and like lists open a selection screen. Any click sets isModifyReturn, so onResume
 * reloads the stored profile and redraws it. Address and job are picked in a dialog and sent
 * through commit. On success commit writes the new value into useInfo, saves it back to
 * preferences and redraws; on failure it redraws the last saved values.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.elrivio.no9.No9Application;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.ChooseDialogUtils;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.StatusBarUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;

public class ModifyUserInfoActivity extends BaseRefreshActivity implements ModifyUserInfoInterface,View.OnClickListener{
    @BindView(R.id.top_bg)
    RelativeLayout topBg;
    @BindView(R.id.back_button)
    ImageView backBtn;
    @BindView(R.id.nice_name_layout)
    LinearLayout nickLayout;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.head_image)
    ImageView userHeadImage;
    @BindView(R.id.v_btn)
    ImageView vBtn;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.email_layout)
    LinearLayout emailLayout;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.qq_layout)
    LinearLayout qqLayout;
    @BindView(R.id.intro_layout)
    LinearLayout introLayout;
    @BindView(R.id.intro_tv)
    TextView introTv;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.job_layout)
    LinearLayout jobLayout;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.mobile_name)
    TextView accountName;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.industry_tv)
    TextView industryTv;
    @BindView(R.id.qq_tv)
    TextView qqTv;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.account_layout)
    TextView accountTv;
    @BindView(R.id.industry_selection_layout)
    LinearLayout industryLayout;
    @BindView(R.id.style_layout)
    LinearLayout styleLayout;
    @BindView(R.id.style_tv)
    TextView styleTv;
    @BindView(R.id.color_layout)
    LinearLayout colorLayout;
    @BindView(R.id.color_tv)
    TextView colorTv;
    @BindView(R.id.category_layout)
    LinearLayout categroyLayout;
    @BindView(R.id.category_tv)
    TextView categoryTv;

    @Inject
    UserCenterMainPresenter presenter;
    /**
     * Parsed copy of the stored profile. fillDate reads from it, and modifyUserInfo writes to it
     * before saving it back as JSON.
     */
    UseInfo useInfo;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveStatusBar(this,false);
        Gson gson = new Gson();
        // Parsed once here; onResume parses it again only after a click has set isModifyReturn.
        useInfo = gson.fromJson(SPUtils.getUserInfo(this),UseInfo.class);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fill the views first, because onClick later reads the current values back from these
        // text views to prefill the edit screens.
        fillDate();

        nickLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        introLayout.setOnClickListener(this);
        tagLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        industryLayout.setOnClickListener(this);
        styleLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        categroyLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        jobLayout.setOnClickListener(this);
        accountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyUserInfoActivity.this,AccountManagerActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void requestFail(String msg) {

    }

    /**
     * Copies useInfo into the views. It runs again after each commit and on resume, so what is
     * shown comes from the current useInfo rather than from edits made directly in the views.
     */
    private void fillDate(){
        ImageUtil.loadAvatar(ModifyUserInfoActivity.this,useInfo.avatar,userHeadImage);
        userName.setText(useInfo.user_name);
        nickName.setText(useInfo.nick_name);
        accountName.setText(useInfo.user_name);
        phoneNumber.setText(useInfo.mobile);
        cityTv.setText(useInfo.address);
        emailTv.setText(useInfo.email);
        tagTv.setText(useInfo.getTag());
        jobTv.setText(useInfo.job);
        qqTv.setText(useInfo.qq);
        // The verification state picks the header background and badge: 2 is orange, 3 blue and 0
        // gray. Any other value leaves whatever the layout or an earlier call set.
        if(useInfo.veriflystate == 2){
            topBg.setBackgroundResource(R.mipmap.center_my_bg_orange);
            vBtn.setImageResource(R.mipmap.orange_v);
        }else if(useInfo.veriflystate == 3){
            topBg.setBackgroundResource(R.mipmap.center_my_bg_blue);
            vBtn.setImageResource(R.mipmap.blue_v);
        }else if(useInfo.veriflystate == 0){
            topBg.setBackgroundResource(R.mipmap.center_my_bg_gray);
            vBtn.setImageResource(R.mipmap.gray_v);
        }
        introTv.setText(useInfo.sign);
        // A like list is joined only when both the group and its list are present; otherwise the
        // text view keeps its previous text. Each name is followed by a slash, so names A and B
        // give A/B/.
        if(useInfo.industrylike != null && useInfo.industrylike.likelist != null){
            String temp = "";
            for(UserLike.Like like : useInfo.industrylike.likelist){
                temp = temp + like.name + "/";
            }
            industryTv.setText(temp);
        }
        if(useInfo.stylelike != null && useInfo.stylelike.likelist != null){
            String temp = "";
            for(UserLike.Like like : useInfo.stylelike.likelist){
                temp = temp + like.name + "/";
            }
            styleTv.setText(temp);
        }
        // Colors and categories put a dot after each name instead, so A and B give A.B.
        if(useInfo.colorlike != null && useInfo.colorlike.likelist != null){
            String temp = "";
            for(UserLike.Like like : useInfo.colorlike.likelist){
                temp = temp + like.name + ".";
            }
            colorTv.setText(temp);
        }
        if(useInfo.categorylike != null && useInfo.categorylike.likelist != null){
            String temp = "";
            for(UserLike.Like like : useInfo.categorylike.likelist){
                temp = temp + like.name + ".";
            }
            categoryTv.setText(temp);
        }

    }

    /**
     * Request body reused by commit. It is cleared each time, so a request carries exactly one
     * key.
     */
    HashMap<String,Object> map = new HashMap<>();
    /**
     * Sends one changed field to the server under the given key. The local copy changes on success
     * only when the key is Address or Job; for other keys the profile is saved back unchanged.
     */
    private void commit(final String key,final String value){
        map.clear();
        map.put(key,value);
        presenter.modifyUserInfo(SPUtils.getAccount(this), map,new ModifyUserInfoInterface() {

            @Override
            public void modifySuccess() {
                // Closes the loading dialog that the address picker opens before calling commit.
                cancelDialog();
                ViewUtil.showToast(ModifyUserInfoActivity.this,"修改成功");
                // Update the local copy and preferences first, so that fillDate draws the new
                // value.
                modifyUserInfo(key,value);
                fillDate();
            }

            @Override
            public void requestFail(String msg) {
                cancelDialog();
                ViewUtil.showToast(ModifyUserInfoActivity.this,msg);
                // The picker already showed the new value; redraw the saved profile instead.
                fillDate();
            }
        });

    }

    /**
     * The activity's own callback methods are empty, because commit sends its replies to its
     * anonymous callback.
     */
    @Override
    public void modifySuccess() {

    }

    /**
     * Set by any row click. While it is true, onResume reloads the stored profile, so values saved
     * to preferences while another screen was in front show up.
     */
    boolean isModifyReturn = false;
    Gson gson =new Gson();

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after creation, since initView has just filled the views.
        if(isModifyReturn){
            useInfo = gson.fromJson(SPUtils.getUserInfo(this),UseInfo.class);
            fillDate();
        }
    }

    @Override
    public void finish() {
        super.finish();
        isModifyReturn = false;
    }

    @Override
    public void onClick(View v) {
        // Set for every clicked row, including the address and job pickers that stay on this
        // screen.
        isModifyReturn = true;
        switch (v.getId()){
            case R.id.nice_name_layout:
                // Passes a label, the text currently shown and the server field key to the edit
                // screen.
                EditInfoActivity.openEditInfoActivity(ModifyUserInfoActivity.this,"昵称",nickName.getText().toString(),"Nickname");
                break;
            case R.id.email_layout:
                EditInfoActivity.openEditInfoActivity(ModifyUserInfoActivity.this,"邮箱",emailTv.getText().toString(),"Email");
                break;
            case R.id.qq_layout:
                EditInfoActivity.openEditInfoActivity(ModifyUserInfoActivity.this,"QQ",qqTv.getText().toString(),"QQ");
                break;
            case R.id.intro_layout:
                EditInfoActivity.openEditInfoActivity(ModifyUserInfoActivity.this,"个人简介",introTv.getText().toString(),"introduction");
                break;
            case R.id.tag_layout:
                EditInfoActivity.openEditInfoActivity(ModifyUserInfoActivity.this,"标签",tagTv.getText().toString(),"Tag");
                break;
            case R.id.address_layout:
                ChooseDialogUtils.addressChooseView(ModifyUserInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The loading dialog opened here is closed by either branch of commit's
                        // callback.
                        showLoadingDialog();
                        //返回的分别是三个级别的选中位置
                        String tx = No9Application.options1Items.get(options1).getPickerViewText()
                                + "," +
                                No9Application.cityName.get(options1).get(option2);
                        // tx joins the first-level item's text and the city name at options1,
                        // option2 with a comma; for example, province P and city C give P,C. The
                        // third level is ignored.
                        cityTv.setText(tx);
                        commit("Address",tx);
                    }
                });
                break;
            case R.id.industry_selection_layout:
                // The number selects which list the selection screen edits: 1 industry, 2 style, 3
                // color, 4 category.
                IndustrySelectionActivity.OpenIndustryActivity(ModifyUserInfoActivity.this,1);
                break;
            case R.id.style_layout:
                IndustrySelectionActivity.OpenIndustryActivity(ModifyUserInfoActivity.this,2);
                break;
            case R.id.color_layout:
                IndustrySelectionActivity.OpenIndustryActivity(ModifyUserInfoActivity.this,3);
                break;
            case R.id.category_layout:
                IndustrySelectionActivity.OpenIndustryActivity(ModifyUserInfoActivity.this,4);
                break;
            case R.id.phone_layout:
                Intent intent = new Intent(this,BindPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.job_layout:
                ChooseDialogUtils.chooseJobView(ModifyUserInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The first-level position indexes the job list directly; the second and
                        // third levels are unused.
                        String job = Arrays.asList(Config.jobList).get(options1);
                        jobTv.setText(job);
                        commit("Job",job);
                    }
                });
                break;
        }
    }

    /**
     * Only Address and Job are mirrored into useInfo; for any other key the unchanged profile is
     * saved again.
     */
    private void modifyUserInfo(String key,String value){
        if(key.equals("Address")){
            useInfo.address = value;
        }else if(key.equals("Job")){
            useInfo.job = value;
        }
        // Saving the whole profile as JSON keeps preferences in step with useInfo, so a later
        // onResume parse sees the change.
        SPUtils.setUserInfo(ModifyUserInfoActivity.this,gson.toJson(useInfo));
    }
}
