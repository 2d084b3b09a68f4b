/*
 * Lets the user set a nickname and then opens the job-info step. initView shows the name passed in
 * the nickName extra and wires the next button, which sends a non-empty trimmed entry to
 * UserCenterMainPresenter.modifyUserInfo as the Nickname field for the cached account. On success
 * the callback updates the cached user info, closes this screen and opens AddJobInfoActivity. An
 * empty entry only shows a toast.
 */
package com.elrivio.no9.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

import javax.inject.Inject;

public class NickNameEditActivity extends BaseRefreshActivity {

    EditText nickNameEdit;
    TextView nextBtn;
    TextView currentName;

    @Inject
    UserCenterMainPresenter presenter;

    /**
     * Name received in the intent. This value, not the newly entered one, is what gets passed to
     * AddJobInfoActivity.
     */
    String currentNameString;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_nick_name_edit;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        currentNameString = getIntent().getStringExtra("nickName");
        currentName.setText(currentNameString);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces counts as empty and is rejected
                // below.
                String nickName = nickNameEdit.getText().toString().trim();

                if (!TextUtils.isEmpty(nickName)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Nickname", nickName);
                    // The map holds only the fields to change, and the account id comes from
                    // SPUtils.
                    presenter.modifyUserInfo(SPUtils.getAccount(NickNameEditActivity.this), map, new ModifyUserInfoInterface() {
                        @Override
                        public void modifySuccess() {
                            // The cached user info takes the new name, which the next onboarding
                            // screens show. On failure the screen stays open and shows the error
                            // message.
                            UseInfo info = SPUtils.getUserInfoClass(NickNameEditActivity.this);
                            info.nick_name = nickName;
                            SPUtils.setUserInfo(NickNameEditActivity.this, info);
                            finish();
                            // finish runs first, but the activity still works as the Context that
                            // starts the next screen.
                            AddJobInfoActivity.openAddJobActivity(NickNameEditActivity.this,currentNameString);
                        }

                        @Override
                        public void requestFail(String errorMsg) {
                            ViewUtil.showToast(NickNameEditActivity.this,errorMsg);
                        }
                    });
                } else {
                    ViewUtil.showToast(NickNameEditActivity.this, "请输入昵称");
                }
            }
        });
    }

    /**
     * Entry point for this screen. The extra key must match the one initView reads.
     */
    public static void openAddNickName(Context context,String nickName){
        Intent intent = new Intent(context,NickNameEditActivity.class);
        intent.putExtra("nickName",nickName);
        context.startActivity(intent);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // On this screen the refresh hooks return 0 or do nothing.
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }
}
