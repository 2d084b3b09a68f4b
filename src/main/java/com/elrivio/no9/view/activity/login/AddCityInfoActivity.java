/*
 * Runs one onboarding screen whose step comes from the "typeChoose" extra: city, then industry,
 * style and color preferences. chooseCityBtn opens the picker for the current step and later shows
 * the chosen value; toNextPage advances. The city step saves the address, then a dialog offers
 * category selection or the main screen. The preference steps move typeChoose forward on this same
 * screen, and the color step ends at MainActivity with a "Login" broadcast. onResume rereads
 * stored user info to show likes picked in IndustrySelectionActivity.
 */
package com.elrivio.no9.view.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.ChooseDialogUtils;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;

public class AddCityInfoActivity extends BaseRefreshActivity {

    /**
     * Step codes passed in as "typeChoose" and compared in every branch below.
     */
    public static final int chooseCity = 1;
    public static final int chooseLikeJob = 3;
    public static final int chooseStyle = 4;
    public static final int chooseColor = 5;


    @Inject
    UserCenterMainPresenter presenter;

    @BindView(R.id.choose_city)
    TextView chooseCityBtn;
    @BindView(R.id.choose_name)
    TextView chooseNameTv;
    @BindView(R.id.to_next)
    TextView toNextPage;
    @BindView(R.id.current_nick_name)
    TextView currentNickName;

    /**
     * Current step; -1 when the extra is missing, which matches no branch, so both buttons do
     * nothing.
     */
    int typeChoose;
    Dialog dialog;
    Gson gson = new Gson();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_city_info;
    }

    /**
     * type should be one of the step constants above.
     */
    public static void openChooseActivity(Context context, int type){
        Intent intent = new Intent(context,AddCityInfoActivity.class);
        intent.putExtra("typeChoose",type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        UseInfo useInfo = SPUtils.getUserInfoClass(this);

        currentNickName.setText(useInfo.nick_name);
        typeChoose = getIntent().getIntExtra("typeChoose",-1);
        // Runs before the listeners are set, so labels and isModifyReturn match the starting step.
        setName();
        chooseCityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address dialog writes the pick into chooseCityBtn itself, which Next later
                // sends as the address.
                if (typeChoose == chooseCity){
                    ChooseDialogUtils.addressChooseView(AddCityInfoActivity.this,chooseCityBtn);
                }
                else if (typeChoose == chooseLikeJob){
                    // Passes 1, 2 or 3 for the like-job, style and color steps.
                    IndustrySelectionActivity.OpenIndustryActivity(AddCityInfoActivity.this,1);
                }else if (typeChoose == chooseStyle){
                    IndustrySelectionActivity.OpenIndustryActivity(AddCityInfoActivity.this,2);
                }else if(typeChoose == chooseColor){
                    IndustrySelectionActivity.OpenIndustryActivity(AddCityInfoActivity.this,3);
                }
            }
        });

        toNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeChoose == chooseCity){
                    // Sends the button's current text under the "address" key; the dialog appears
                    // only after the save succeeds.
                    postModifiy("address",chooseCityBtn.getText().toString(), new ModifyUserInfoInterface() {
                        @Override
                        public void modifySuccess() {
                            getDialog();
                        }

                        @Override
                        public void requestFail(String err) {
                            ViewUtil.showToast(AddCityInfoActivity.this,err);
                        }
                    });
                }   else if (typeChoose == chooseLikeJob){
                        // The preference steps send nothing from here: Next only moves typeChoose
                        // from chooseLikeJob to chooseStyle to chooseColor and relabels the same
                        // screen.
                        typeChoose = chooseStyle;
                        setName();
                    }
                    else if (typeChoose==chooseStyle){
                        typeChoose = chooseColor;
                        setName();
                }else if (typeChoose==chooseColor){
                    // Closes this screen before opening MainActivity, so back does not return to
                    // it.
                    finish();
                        Intent intent=new Intent(AddCityInfoActivity.this,MainActivity.class);
                        startActivity(intent);
                        // As after LoginActivity, the screens under onboarding reload for the new
                        // user (statue 1).
                        sendBroadcast(new Intent("Login").putExtra("statue", 1));
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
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

    /**
     * Shown after the city is saved. One button continues to category selection and the other goes
     * to MainActivity. Both close the dialog and this screen.
     */
    private void getDialog(){
        // The dialog field is assigned below before show, and both listeners read it only when
        // clicked.
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_register_layout,null);
        TextView jxBtn = view.findViewById(R.id.jx_btn);
        TextView xcBtn = view.findViewById(R.id.xc_btn);
        jxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Continues to category selection.
              dialog.dismiss();
              finish();
                AddCategoryInfoActivity.openAddCategoryActivity(AddCityInfoActivity.this);
            }
        });
         xcBtn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Skips onboarding and goes to MainActivity with the same broadcast as the color
                 // step.
                 dialog.dismiss();
                 finish();
                Intent intent =new Intent(AddCityInfoActivity.this,MainActivity.class);
                 startActivity(intent);
                 sendBroadcast(new Intent("Login").putExtra("statue", 1));
             }
         });
        dialog = ViewUtil.getCustomDialog(this,view);
        dialog.show();

    }

    /**
     * Sets the title and button prompt for the current step; the three preference steps also turn
     * on isModifyReturn so onResume refreshes the button text, while the city step leaves it off.
     */
    private void setName(){
        if (typeChoose == chooseCity){
            chooseNameTv.setText("你所在的城市");
            chooseCityBtn.setText("请选择城市");
        }else if (typeChoose == chooseLikeJob){
            isModifyReturn = true;
            chooseNameTv.setText("选择你感兴趣的行业");
            chooseCityBtn.setText("请选择行业");
        }else if (typeChoose == chooseStyle){
            isModifyReturn = true;
            chooseNameTv.setText("选择你感兴趣的风格");
            chooseCityBtn.setText("请选择风格");
        }else if(typeChoose == chooseColor){
            isModifyReturn = true;
            chooseNameTv.setText("选择你感兴趣的颜色");
            chooseCityBtn.setText("请选择颜色");
        }
    }

    /**
     * Wraps one key and value in a map and saves it for the stored account.
     */
    private void postModifiy(String key,Object value, ModifyUserInfoInterface infoInterface){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put(key,value);
        presenter.modifyUserInfo(SPUtils.getAccount(this),hashMap,infoInterface);
    }

    /**
     * Off until setName shows a preference step; nothing turns it off again.
     */
    boolean isModifyReturn = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Parsed on every resume, including the first, but used only on preference steps.
        UseInfo info = gson.fromJson(SPUtils.getUserInfo(this),UseInfo.class);
        if (isModifyReturn){
            if (typeChoose == chooseLikeJob){
                String jobStr = "";
                // Likes "A" and "B" give "A/B/" here and for style, while the color branch joins
                // with "." to give "A.B."; with no like list the prompt text stays.
                if (info.industrylike != null&&info.industrylike.likelist != null){
                    for (UserLike.Like like : info.industrylike.likelist) {
                        jobStr = jobStr+like.name+"/";
                    }
                    chooseCityBtn.setText(jobStr);
                }
            }else if (typeChoose == chooseColor){
                String colorStr = "";
                if (info.colorlike != null&& info.colorlike.likelist != null){
                    for (UserLike.Like like : info.colorlike.likelist) {
                        colorStr = colorStr+like.name+".";
                    }
                    chooseCityBtn.setText(colorStr);
                }
            }else if (typeChoose == chooseStyle){
                String styleStr = "";
                if (info.stylelike != null&& info.stylelike.likelist != null){
                    for (UserLike.Like like : info.stylelike.likelist) {
                        styleStr = styleStr+like.name+"/";
                    }
                    chooseCityBtn.setText(styleStr);
                }
            }
        }

    }
}
