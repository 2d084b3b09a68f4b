/*
 * Offers a choice between personal and company certification, each button opening its own
 * certification screen.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApproveActivity extends BaseRefreshActivity {

    @BindView(R.id.personal_attestation_btn)
    TextView personalBtn;
    @BindView(R.id.enterprise_certification_btn)
    TextView enterpriseBtn;
    @BindView(R.id.approve_top_bar)
    CustomTopBar topBar;

    /**
     * Empty because this screen has no injected fields.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        personalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ApproveActivity.this,PersonalCertificateActivity.class);
                startActivity(intent);
                // finish() removes this chooser from the back stack. Backing out of the
                // certification screen therefore skips past it to whatever screen opened it; the
                // company button does the same.
                finish();
            }
        });
        enterpriseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ApproveActivity.this,CompanyCertificateActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_approve;
    }
}
