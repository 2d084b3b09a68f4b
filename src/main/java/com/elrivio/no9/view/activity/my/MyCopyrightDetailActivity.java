package com.elrivio.no9.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CopyrightCommitModel;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.model.entity.TabEntity;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.usercenter.MyCoprightDetailPresenter;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.MyCopyRightDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class MyCopyrightDetailActivity extends BaseRefreshActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @Inject
    MyCoprightDetailPresenter presenter;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.image_recycler_view)
    RecyclerView recyclerView;
    MyCopyRightDetailAdapter addInfoAdapter;

    @BindView(R.id.cert_file)
    ImageView zsImage;
    @BindView(R.id.zs_layout)
    LinearLayout zslayout;
    @BindView(R.id.work_name)
    TextView workTitle;
    @BindView(R.id.work_type)
    TextView chooseType;
    @BindView(R.id.work_tools)
    TextView photoTool;
    @BindView(R.id.work_category)
    TextView styleEdit;
    @BindView(R.id.create_province)
    TextView workAddress;
    @BindView(R.id.create_bigintime)
    TextView makeTime;
    @BindView(R.id.netauth_state)
    TextView jyTv;
    @BindView(R.id.netauth_price)
    TextView netPrice;
    @BindView(R.id.otherauth_state)
    TextView otherJyTv;
    @BindView(R.id.otherauth_price)
    TextView otherPrice;
    @BindView(R.id.publish_state)
    TextView releaseState;
    @BindView(R.id.publish_time)
    TextView releaseFirstTime;
    @BindView(R.id.publish_location)
    TextView firstAddress;
    @BindView(R.id.work_mainfeatures)
    TextView workIntro;
    @BindView(R.id.work_flag)
    TextView keyWord;
    @BindView(R.id.scroll_layout)
    ScrollView scrollView;
    @BindView(R.id.fail_reason)
    TextView failReason;
    @BindView(R.id.fail_reason_layout)
    LinearLayout fail_reason_layout;
    @BindView(R.id.publish_time_layout)
    LinearLayout releaseFirstTimeLayout;
    @BindView(R.id.publish_location_layout)
    LinearLayout firstAddressLayout;

    public String copyrightName;
    List<Image> imageList = new ArrayList<>();
    CopyrightCommitModel copyrightCommitModel = new CopyrightCommitModel();
    List<CopyrightCommitModel.ContentBean> contentBeanList = new ArrayList<>();
    /**
     * cid comes from the intent, or is -1 when the extra is missing. state is the server code for
     * the selected tab, 1 for the first tab.
     */
    int cid;
    int state = 1;

    /**
     * Puts the record id under the key "cid", which initView() reads back.
     */
    public static void openMyCopyrightDetailActivity(Context context, int cid) {
        Intent intent = new Intent(context, MyCopyrightDetailActivity.class);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_copyright_detail;
    }

    @Override
    protected void initView() {
        initTab();
        cid = getIntent().getIntExtra("cid", -1);
        // Without a cid no first request is sent, so nothing is filled in until a tab is chosen.
        if (cid != -1) {
            presenter.getMyCopyRightDetailList(cid, state, httpResponseCallBack);
        }
        // Horizontal thumbnail strip; imageList is the list the adapter reads, so it is only
        // changed in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        addInfoAdapter = new MyCopyRightDetailAdapter(this, imageList);
        recyclerView.setAdapter(addInfoAdapter);
        addInfoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes both the adapter's imageList and contentBeanList, which relies
                // on onSuccess building the two lists together.
                fillView(contentBeanList.get(position));
                // Marks the tapped index on the adapter, then redraws all items so the marking
                // shows.
                addInfoAdapter.current = position;
                addInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Shared by the first load and every tab switch. model.data is used without a null check; a
     * failure shows its message and hides the form.
     */
    HttpResponseCallBack httpResponseCallBack = new HttpResponseCallBack<BaseModel<CopyrightCommitModel>>() {
        @Override
        public void onSuccess(BaseModel<CopyrightCommitModel> model) {
            if (model.data.getContent() != null && model.data.getContent().size() != 0) {
                scrollView.setVisibility(View.VISIBLE);
                // Emptied again here: after quick tab switches several answers can follow one clear,
                // and each replaces what the lists hold, so the loop adds each entry's image once.
                contentBeanList.clear();
                imageList.clear();
                contentBeanList.addAll(model.data.getContent());
                for (CopyrightCommitModel.ContentBean contentBean : contentBeanList) {
                    // Only img_path comes from the entry; the other constructor arguments are
                    // fixed at 0 or empty.
                    imageList.add(new Image(contentBean.getImg_path(), 0L, "", "", 0, ""));
                }
                // The form starts on the first entry, matching the first thumbnail.
                fillView(contentBeanList.get(0));
            } else {
                // With no entries the form is hidden and filled from a fresh ContentBean, which
                // clears values left from the previous tab.
                scrollView.setVisibility(View.GONE);
                ViewUtil.showToast(MyCopyrightDetailActivity.this, "没有数据");
                imageList.clear();
                fillView(new CopyrightCommitModel.ContentBean());

            }

            // One refresh after either branch keeps the thumbnails in step with imageList.
            addInfoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(int code, String msg) {
            ViewUtil.showToast(MyCopyrightDetailActivity.this, msg);
            // The tab switch already emptied the lists, so the form and thumbnails go too.
            scrollView.setVisibility(View.GONE);
        }
    };

    private void initTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        TabEntity tab1 = new TabEntity("已通过", 0, 0);
        TabEntity tab2 = new TabEntity("审核中", 0, 0);
        TabEntity tab3 = new TabEntity("不通过", 0, 0);
        mTabEntities.add(tab1);
        mTabEntities.add(tab2);
        mTabEntities.add(tab3);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Cleared before the request, thumbnails included, so the response fills both lists
                // from index 0 and they stay aligned.
                imageList.clear();
                contentBeanList.clear();
                addInfoAdapter.notifyDataSetChanged();
                // tab order differs from the server's state codes
                if (position == 0) {
                    // Example: selecting the middle tab (position 1) sends state 0, for which
                    // fillView() hides both the certificate and the failure-reason blocks.
                    state = 1;
                } else if (position == 1) {
                    state = 0;
                } else if (position == 2) {
                    state = 2;
                }

                // The same callback handles this answer, and fillView() reads state when it
                // arrives, so state is set before the request.
                presenter.getMyCopyRightDetailList(cid, state, httpResponseCallBack);
                Log.d("myworksActivity", "position=" + position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Writes one entry into the form. state picks the top block: 1 loads the certificate image
     * from cert_file, 2 shows the failure reason, and 0 hides both. Any other value leaves those
     * blocks as they were, and the fields below are filled the same way for every state.
     */
    private void fillView(CopyrightCommitModel.ContentBean copyright) {

        if (state == 1) {
            zslayout.setVisibility(View.VISIBLE);
            fail_reason_layout.setVisibility(View.GONE);
            ImageUtil.load(MyCopyrightDetailActivity.this, copyright.cert_file, zsImage);
        } else if (state == 2) {
            zslayout.setVisibility(View.GONE);
            fail_reason_layout.setVisibility(View.VISIBLE);
            failReason.setText(copyright.reason);
        } else if (state == 0) {
            zslayout.setVisibility(View.GONE);
            fail_reason_layout.setVisibility(View.GONE);
        }
        workTitle.setText(copyright.getWork_name());
        // work_type 0 selects the first label; every other value selects the second.
        String type = copyright.getWork_type() == 0 ? "美术作品" : "摄影作品";
        chooseType.setText(type);
        photoTool.setText(copyright.getWork_tools());
        styleEdit.setText(copyright.getWork_category_name());
        workAddress.setText(copyright.getCreate_province());
        makeTime.setText(copyright.getCreate_bigintime() + "至" + copyright.getCreate_endtime());
        // Each flag gets the first label only when it equals 1; 0 or any other value gets the
        // second.
        String jyState = copyright.getNetauth_state() == 1 ? "是" : "否";
        jyTv.setText(jyState);
        netPrice.setText(String.valueOf(copyright.getNetauth_price()));
        otherJyTv.setText(copyright.getOtherauth_state() == 1 ? "是" : "否");
        otherPrice.setText(String.valueOf(copyright.getOtherauth_price()));
        String publishState = copyright.getPublish_state() == 1 ? "是" : "否";
        releaseState.setText(publishState);
        // The publish time and place rows are hidden unless publish_state is 1, but their text is
        // still set below, so it stays current when the entry changes.
        if (copyright.getPublish_state() == 1) {
            releaseFirstTimeLayout.setVisibility(View.VISIBLE);
            firstAddressLayout.setVisibility(View.VISIBLE);
        } else {
            releaseFirstTimeLayout.setVisibility(View.GONE);
            firstAddressLayout.setVisibility(View.GONE);
        }
        releaseFirstTime.setText(String.valueOf(copyright.getPublish_time()));
        firstAddress.setText(copyright.getPublish_province() + copyright.getPublish_city());
        workIntro.setText(copyright.getWork_mainfeatures());
        keyWord.setText(copyright.getWork_flag());
    }

    /**
     * Refresh and load-more do nothing here; data reloads only on a tab change.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }
}
