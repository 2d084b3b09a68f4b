/*
 * Shows a swipeable gallery of images whose URLs arrive as a string list in the launching intent.
 * openReviewActivity puts the list under the URLList key, and initView reads it back under the
 * same key to build the pager adapter. Each page is a ZoomImageView that is created when the pager
 * asks for it, filled through ImageUtil.load and removed again in destroyItem. The refresh hooks
 * from the base class are empty, and getSmartRefreshLayoutId returns 0.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.elrivio.no9.view.weight.ZoomImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoReviewActivity extends BaseRefreshActivity {

    @BindView(R.id.review_top_bar)
    CustomTopBar customTopBar;
    @BindView(R.id.view_page_pic)
    ViewPager viewPager;
    private static String URL = "review_url";
    /**
     * Key shared by openReviewActivity and initView; if the two differ, the list reads back as
     * null.
     */
    private static String URLList = "review_url_List";

    public static void openReviewActivity(Context context, ArrayList<String> urls) {
        Intent intent = new Intent(context, PhotoReviewActivity.class);
        intent.putStringArrayListExtra(URLList, urls);
        context.startActivity(intent);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_photo_review;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        setTobBar(customTopBar);

        // Needs the list put in by openReviewActivity. Without that extra, getStringArrayListExtra
        // returns null and getCount throws a NullPointerException.
        viewPager.setAdapter(new ViewPageAdapter(this, getIntent().getStringArrayListExtra(URLList)));
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    private class ViewPageAdapter extends PagerAdapter {
        List<String> stringList;
        Context context;

        public ViewPageAdapter(Context context, List<String> stringList) {
            this.stringList = stringList;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Page count follows the list size, so an empty list gives an empty pager.
            return stringList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built for each page and none is reused, so destroyItem has to take
            // each one out of the container.
            ZoomImageView zoomImageView = new ZoomImageView(context);
            ImageUtil.load(context, stringList.get(position), zoomImageView);
            container.addView(zoomImageView);
            // The view itself serves as the page key, which is why isViewFromObject compares by
            // identity.
            return zoomImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because instantiateItem always returns the ZoomImageView it added.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
