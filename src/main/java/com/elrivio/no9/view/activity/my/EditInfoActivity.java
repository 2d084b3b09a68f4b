/*
 * Lets the user edit one profile field. The launcher passes the field's server key, a title and
 * the current value as intent extras, and initView reads them back, shows the title in the top bar
 * and prefills the input. Tapping the top bar's right action sends the trimmed text to the
 * presenter as a one-entry map. On success the cached user-info JSON in SPUtils is patched for the
 * same key and the screen closes; on failure the message is shown and the screen stays open.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 修改信息
 */
public class EditInfoActivity extends BaseRefreshActivity {
    /**
     * Assigned in initInjector through the activity component; only the confirm click path uses
     * it.
     */
    @Inject
    UserCenterMainPresenter presenter;
    CustomTopBar topBar;
    EditText editText;

    /**
     * key is both the map key sent to the server and the selector for which cached field
     * modifyUserInfo updates.
     */
    String key, modifyName, modifyContent;

    /**
     * The extra names written here must match the ones initView reads back.
     */
    public static void openEditInfoActivity(Context context, String modifyName, String modifyContent, String key) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("modifyName", modifyName);
        intent.putExtra("modifyContent", modifyContent);
        context.startActivity(intent);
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

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        modifyName = getIntent().getStringExtra("modifyName");
        modifyContent = getIntent().getStringExtra("modifyContent");
        key = getIntent().getStringExtra("key");
        setTobBar(topBar);
        topBar.setCenterView(modifyName);
        topBar.setRightListense(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so whitespace-only input counts as empty and shows a toast
                // instead of sending a request.
                String content = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    commitModify(key, content);
                } else {
                    ViewUtil.showToast(EditInfoActivity.this, "请输入要修改的信息");
                }
            }
        });
        editText.setText(modifyContent);
    }

    private void commitModify(String key, Object content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, content);
        presenter.modifyUserInfo(SPUtils.getAccount(this), map, new ModifyUserInfoInterface() {
            @Override
            public void modifySuccess() {
                // The local cache is patched before finish() so the stored profile already holds
                // the new value once this screen closes.
                modifyUserInfo();
                ViewUtil.showToast(EditInfoActivity.this, "修改成功");
                finish();
            }

            @Override
            public void requestFail(String msg) {
                ViewUtil.showToast(EditInfoActivity.this, msg);
            }
        });
    }

    /**
     * Re-reads the same trimmed text from the input rather than the value that was sent. Keys are
     * compared case-sensitively against "Nickname", "Email", "QQ", "Tag" and "introduction". Any
     * other key leaves the object unchanged, but it is still written back.
     */
    private void modifyUserInfo() {
        Gson gson = new Gson();
        UseInfo useInfo = gson.fromJson(SPUtils.getUserInfo(this), UseInfo.class);
        if (key.equals("Nickname")) {
            useInfo.nick_name = editText.getText().toString().trim();
        } else if (key.equals("Email")) {
            useInfo.email = editText.getText().toString().trim();
        } else if (key.equals("QQ")) {
            useInfo.qq = editText.getText().toString().trim();
        } else if (key.equals("Tag")) {
            useInfo.setTag(editText.getText().toString().trim());
        } else if (key.equals("introduction")) {
            useInfo.sign = editText.getText().toString().trim();
        }
        // The whole object is serialized back, replacing the cached JSON string.
        SPUtils.setUserInfo(this, gson.toJson(useInfo));
    }
}
