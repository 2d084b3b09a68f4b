package com.elrivio.no9.view.activity.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.presenter.main.CategoryEditPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.CategoryEditListAdapter;
import com.elrivio.no9.view.weight.DividerGridItemDecoration;
import com.elrivio.no9.view.weight.DragCallBack;
import com.elrivio.no9.view.weight.OnRecyclerItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for editing the user's liked categories. The top grid holds the liked names and the
 * bottom grid holds the candidates. Tapping moves a name between the grids, long-pressing a liked
 * name drags it, and Save sends the ids in the order the names appear.
 */
public class CategoryEditActivity extends BaseRefreshActivity implements
        CategoryEditPresenter.CategoryEditInterface {

    @BindView(R.id.category_edit_list)
    RecyclerView categoryList;
    @BindView(R.id.category_recommend_list)
    RecyclerView categoryRecommendList;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.close_btn)
    ImageView closeBtn;

    /**
     * Lists are keyed by display name, so save maps names back to ids through allCategoryDataList.
     */
    List<String> userLikeList = new ArrayList<>();
    List<String> recommendList = new ArrayList<>();
    List<Category> allCategoryDataList = new ArrayList<>();
    @Inject
    CategoryEditPresenter categoryEditPresenter;

    CategoryEditListAdapter categoryEditListAdapter;
    CategoryEditListAdapter categoryRecommendListAdapter;
    ItemTouchHelper itemTouchHelper;

    @Override
    protected void initView() {
        // Both lists are requested at once, and their callbacks may arrive in either order: each
        // one keeps a liked name out of the candidate grid, whichever comes second.
        categoryEditPresenter.setCategoryEditInterface(this);
        categoryEditPresenter.getUserLikeList(SPUtils.getAccount(this));
        categoryEditPresenter.getCategoryList(SPUtils.getAccount(this));

        initRecyclerView();

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryEditActivity.this.finish();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For each liked name in display order, the first entry in allCategoryDataList with
                // that name adds its id plus a comma. Liked names 3 and 7 give "3,7,". If nothing
                // is liked, an empty string is sent.
                String content = "";
                for (String nameStr:userLikeList) {
                    for(Category category:allCategoryDataList) {
                        if(nameStr.equals(category.categoryname)) {
                            content += category.categoryid+",";
                            break;
                        }
                    }
                }

                Log.d("CategoryEditActivity","content="+content);
                categoryEditPresenter.modifyUserInfo(SPUtils.getAccount(CategoryEditActivity.this),content);
                // Result code 2 is what MainActivity.onActivityResult checks before it rebuilds
                // its fragments. The screen finishes right away and does not wait for
                // modifyUserInfo to respond.
                CategoryEditActivity.this.setResult(2);
                CategoryEditActivity.this.finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    private void initRecyclerView() {
        categoryEditListAdapter = new CategoryEditListAdapter(this, userLikeList,0);
        categoryRecommendListAdapter = new CategoryEditListAdapter(this, recommendList,1);
        categoryList.addItemDecoration(new DividerGridItemDecoration(this));
        categoryRecommendList.addItemDecoration(new DividerGridItemDecoration(this));
        categoryRecommendList.setLayoutManager(new GridLayoutManager(this, 4));
        categoryList.setLayoutManager(new GridLayoutManager(this, 4));
        categoryList.setAdapter(categoryEditListAdapter);
        categoryRecommendList.setAdapter(categoryRecommendListAdapter);
        // The callback gets the same userLikeList the adapter shows, so a drag reorders the list
        // that save walks.
        DragCallBack dragCallBack = new DragCallBack(categoryEditListAdapter, userLikeList);

        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        itemTouchHelper.attachToRecyclerView(categoryList);

        // Only the liked grid can be dragged, and a drag starts on long press.
        categoryList.addOnItemTouchListener(new OnRecyclerItemClickListener(categoryList) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                itemTouchHelper.startDrag(vh);
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });

        dragCallBack.setDragListener(new DragCallBack.DragListener() {
            @Override
            public void clearView() {

            }

            @Override
            public void deleteState(boolean delete) {

            }

            @Override
            public void dragState(boolean start) {

            }
        });

        categoryEditListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Copy the name across before removing it, because position refers to the list
                // being removed from.
                recommendList.add(userLikeList.get(position));
                userLikeList.remove(position);

                categoryRecommendListAdapter.notifyDataSetChanged();
                categoryEditListAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });

        categoryRecommendListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same move in the other direction, which takes the candidate back into the liked
                // grid.
                userLikeList.add(recommendList.get(position));
                recommendList.remove(position);

                categoryRecommendListAdapter.notifyDataSetChanged();
                categoryEditListAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void requestFail(String msg) {
        ViewUtil.showToast(this,msg);
    }

    @Override
    public void getCategoryList(List<Category> categoryList) {
        // A null or empty response leaves both lists as they are.
        if(categoryList!=null && categoryList.size()!=0) {
            allCategoryDataList.addAll(categoryList);
            for (Category category:
                 categoryList) {
                if (!userLikeList.contains(category.categoryname)) {
                    recommendList.add(category.categoryname);
                }
            }
            categoryRecommendListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCategoryLike(List<UserLike.Like> likeList) {
        if(likeList!=null && likeList.size()!=0) {
            for (UserLike.Like like:
                    likeList) {
                userLikeList.add(like.name);
                recommendList.remove(like.name);

                // A Category is built for every liked entry so its name can still be turned back
                // into an id on save, even if the full list never contains it.
                Category category = new Category();
                category.categoryid = like.id;
                category.categoryname = like.name;
                allCategoryDataList.add(category);
            }
            categoryEditListAdapter.notifyDataSetChanged();
            categoryRecommendListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_category_edit;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // 0 is returned as the refresh layout id, and the refresh and load-more callbacks below do
        // nothing.
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }
}
