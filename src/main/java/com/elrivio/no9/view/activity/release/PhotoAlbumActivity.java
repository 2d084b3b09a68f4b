package com.elrivio.no9.view.activity.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.fragment.release.AlbumFragment;
import com.elrivio.no9.view.fragment.release.CopyrightAlbumFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开和拍照页面承载的Fragment的activity
 */
public class PhotoAlbumActivity extends BaseRefreshActivity {

    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;
    AlbumFragment albumFragment;
    CopyrightAlbumFragment copyrightAlbumFragment;
    TextView finishBtn;
    ImageView backBtn;
    private boolean isSingle;
    String[] titles = {"相册", "版权系列"};
    String[] titles2 = {"相册", "作品系列"};
    List<Fragment> fragmentList = new ArrayList<>();
    public int mMaxCount = 20;
    public ArrayList<Image> mSelectImages = new ArrayList<>();
    /**
     * Stays -1 when the screen is opened through openPhotoAlbum, since that path sets no "result"
     * extra; the finish button uses this value to choose its branch.
     */
    int result = -1;
    public int type = -1;

    public TextView getFinishBtn(){
        return finishBtn;
    }

    public static void openPhotoAlbum(Context context, int type){
        Intent intent = new Intent(context, PhotoAlbumActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Sends requestCode both as the request code and as the "result" extra, so the same number
     * comes back as the result code. Example: openPhotoAlbumForResult(a, 0, 5, true) gives result
     * 5 and single-selection pages, and finishing calls setResult(5, data) with "imageList" in
     * data.
     */
    public static void openPhotoAlbumForResult(Activity activity, int type, int requestCode, boolean isSingle){
        Intent intent = new Intent(activity, PhotoAlbumActivity.class);
        intent.putExtra("isSingle",isSingle);
        intent.putExtra("result",requestCode);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initView() {
        isSingle = getIntent().getBooleanExtra("isSingle",false);
        result = getIntent().getIntExtra("result",-1);
        type = getIntent().getIntExtra("type",-1);
        albumFragment = new AlbumFragment();
        albumFragment.isSingle = isSingle;
        copyrightAlbumFragment = new CopyrightAlbumFragment();
        copyrightAlbumFragment.isSingle = isSingle;
        fragmentList.add(albumFragment);
        fragmentList.add(copyrightAlbumFragment);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getFragmentMananger(),fragmentList);
        viewPager.setAdapter(adapter);
        if (type == 0){
            slidingTabLayout.setViewPager(viewPager,titles);
        }else {
            slidingTabLayout.setViewPager(viewPager,titles2);
        }


        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection stops here with a toast, so neither branch below ever runs
                // without pictures.
                if (mSelectImages.size() == 0){
                    ViewUtil.showToast(PhotoAlbumActivity.this, "请选择一张图片");
                    return;
                }
                if (result == -1){
                    // With no request code, the pictures come from albumFragment.getImages() and
                    // are handed to PostImageActivity before this screen closes.
                    PostImageActivity.startPostActivity(PhotoAlbumActivity.this,albumFragment.getImages());
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("imageList",mSelectImages);
                    setResult(result, intent);
                    finish();
                }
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

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_photo_album;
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

    class MyFragmentAdapter extends FragmentPagerAdapter{
        List<Fragment> fragmentList;
        public MyFragmentAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("photo","onActivityResult");
        albumFragment.onActivityResult(requestCode,resultCode,data);
    }

}
