/*
 * Lets a signed-in user pick any number of categories from a four-column grid and saves their ids
 * to the profile before the industry step. On start it shows the stored nick name and fetches
 * categories with argument 0. The fetch fills categoryList and a name list that shares its order
 * and backs the adapter. Tapping a cell toggles its position in dataMap, which sets the cell
 * colors. On Next the map's values are joined and sent as "Classtype", and on success
 * AddCityInfoActivity opens with chooseLikeJob.
 */
package com.elrivio.no9.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.presenter.main.InitAppPresenter;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;

public class AddCategoryInfoActivity extends BaseRefreshActivity {

    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.nick_name_tv)
    TextView currentName;
    @BindView(R.id.category_list)
    RecyclerView recyclerView;

    @Inject
    InitAppPresenter initAppPresenter;
    @Inject
    UserCenterMainPresenter presenter;

    /**
     * Fetched categories in the same order as categoryNameList, so one adapter position indexes
     * both; null until the fetch callback runs.
     */
    List<Category> categoryList;
    AddJobAdapter addJobAdapter;
    /**
     * The click handler sets this to the last tapped position, and categordId to that cell's
     * category id.
     */
    int currentPosition = 0;
    int categordId;
    /**
     * Rebuilt from an empty string on every Next tap.
     */
    String categoryIds = "";

    /**
     * Starts this screen with no extras.
     */
    public static void openAddCategoryActivity(Context context){
        Intent intent = new Intent(context,AddCategoryInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_category_info;
    }

    /**
     * The adapter is given this same list object, so names added later in the fetch callback
     * appear once notifyDataSetChanged runs.
     */
    List<String> categoryNameList = new ArrayList<>();
    @Override
    protected void initView() {
        UseInfo useInfo = SPUtils.getUserInfoClass(this);
        currentName.setText(useInfo.nick_name);
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        addJobAdapter = new AddJobAdapter(this,categoryNameList);
        recyclerView.setAdapter(addJobAdapter);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first so a second Next tap does not append to the previous string.
                categoryIds = "";
                // With positions 0 and 2 selected holding ids 5 and 9, this yields "5,9,", in
                // HashMap iteration order rather than tap order, always with a trailing comma; no
                // selection gives "".
                for (Map.Entry<Integer, Integer> integerIntegerEntry : dataMap.entrySet()) {
                    categoryIds = categoryIds+integerIntegerEntry.getValue()+",";
                }
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("Classtype",categoryIds);
                // The account read from shared preferences picks the user; on success this screen
                // shows a toast and opens the next step without finishing itself.
                presenter.modifyUserInfo(SPUtils.getAccount(AddCategoryInfoActivity.this), hashMap, new ModifyUserInfoInterface() {
                    @Override
                    public void modifySuccess() {
                        ViewUtil.showToast(AddCategoryInfoActivity.this,"添加成功");
                        AddCityInfoActivity.openChooseActivity(AddCategoryInfoActivity.this,AddCityInfoActivity.chooseLikeJob);
                    }

                    @Override
                    public void requestFail(String err) {
                        ViewUtil.showToast(AddCategoryInfoActivity.this,err);
                    }
                });
            }
        });

        // Only the category list and failure callbacks act here; the user-like callback is left
        // empty.
        initAppPresenter.getCategoryList(0, new InitAppPresenter.MainFragmentInterface() {
            @Override
            public void getCategoryList(List<Category> categorys) {
                categoryList = categorys;
                for (Category category : categorys) {
                    categoryNameList.add(category.categoryname);
                }
                addJobAdapter.notifyDataSetChanged();
            }

            @Override
            public void getUserLikeList(List<UserLike.Like> likeList) {

            }

            @Override
            public void requestFail(String message) {
                ViewUtil.showToast(AddCategoryInfoActivity.this,message);
            }
        });

    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Refresh hooks on this screen are left empty.
     */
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

    // selected list position -> category id
    HashMap<Integer,Integer> dataMap = new HashMap<>();
    /**
     * Shows each category name in a fixed-size cell and toggles that cell's selection on tap.
     */
    class AddJobAdapter extends CommonAdapter<String>{

        public AddJobAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_add_job_list, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String s, final int position) {
            holder.setText(R.id.job_tv,s);
            TextView jobTv = holder.getView(R.id.job_tv);
            // The cell is 70x43 dp with 15 dp top and 9 dp right margins, converted to pixels for
            // the current screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtil.dip2px(AddCategoryInfoActivity.this,70),
                    ViewUtil.dip2px(AddCategoryInfoActivity.this,43));
            layoutParams.setMargins(0,ViewUtil.dip2px(AddCategoryInfoActivity.this,15),ViewUtil.dip2px(AddCategoryInfoActivity.this,9),0);
            jobTv.setLayoutParams(layoutParams);

            // The listener keeps this bind's position; a tap adds or removes that position in
            // dataMap, then redraws every cell so the colors follow the map.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPosition = position;
                    // Depends on categoryList lining up with the name list by index.
                    categordId = categoryList.get(position).categoryid;

                    if (dataMap.containsKey(position)){
                        dataMap.remove(position);
                    }else{
                        dataMap.put(position,categordId);
                    }
                    notifyDataSetChanged();
                }
            });
            // Both branches set background and text color, so a recycled cell never keeps the
            // previous cell's selection styling.
            if (dataMap.containsKey(position)){
                holder.setBackgroundRes(R.id.job_tv,R.drawable.black_bg);
                holder.setTextColorRes(R.id.job_tv,R.color.main_while);
            }else{
                holder.setBackgroundRes(R.id.job_tv,R.drawable.eee_bg);
                holder.setTextColorRes(R.id.job_tv,R.color.text_color_999);
            }
        }
    }

}
