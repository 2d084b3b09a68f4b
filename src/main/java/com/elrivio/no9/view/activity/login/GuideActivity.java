/*
 * Shows a swipeable onboarding pager of four images, using the resources FileUtil.getResFile
 * returns for guide1 to guide4. Reaching the last image opens MainActivity and closes this screen.
 * There is no refresh layout, so the base class's refresh and injector hooks are left empty.
 */
package com.elrivio.no9.view.activity.login;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.util.FileUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseRefreshActivity {

    @BindView(R.id.guide_view_page)
    ViewPager viewPager;

    List<ImageView> imageViews = new ArrayList<>();

    @Override
    public int getSmartRefreshLayoutId() {
        // 0 tells the base onCreate to skip refresh setup.
        return 0;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // i runs from 1 to 4, so four pages are built, at indexes 0 to 3.
        for(int i=1;i<5;i++){
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(FileUtil.getResFile("guide"+i));
            imageViews.add(imageView);
        }
        viewPager.setAdapter(new MyPagerAdapter(imageViews));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the fourth and last page; navigation fires as soon as it becomes
                // selected, so the guide closes there.
                if(position==3){
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    /**
     * Pages are the fixed ImageView list, and each view serves as its own key. So isViewFromObject
     * compares by reference, and destroyItem removes the same instance that instantiateItem added.
     */
    public class MyPagerAdapter extends PagerAdapter{

        private List<ImageView> pageList;

        public MyPagerAdapter(List<ImageView> pageList){
            this.pageList = pageList;
        }
        @Override
        public int getCount() {
            return pageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageList.get(position));
            return pageList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageList.get(position));
        }
    }

}
