/*
 * Shows one image full screen, loaded from a URL or from the first entry of a URL list passed in
 * the launching intent. In the default mode, type 1, a top-bar icon toggles a selected flag, and
 * the finish button returns that flag to the caller. Any other type hides both the finish row and
 * the icon, so the screen only displays the image and closes. The static openers set the intent
 * extras that initView reads.
 */
package com.elrivio.no9.view.activity.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 大图
 */

public class ReviewActivity extends BaseRefreshActivity {
    @BindView(R.id.review_image)
    ImageView reviewImage;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.finish_layout)
    LinearLayout finish_layout;
    @BindView(R.id.customTopBar)
    CustomTopBar customTopBar;
    private static String URL="review_url";
    private static String URLList="review_url_List";
    /**
     * Whether the shown image is marked selected. It starts from the isSelect extra and flips on
     * each icon tap.
     */
    boolean select=false;
    int type=1;
    /**
     * Sends no type extra, so initView falls back to type 1 and this opener always gets the select
     * toggle. The result comes back under request code 100.
     */
    public static void openReviewActivity( Activity activity,String url,boolean select) {
        Intent intent=new Intent(activity,ReviewActivity.class);
        intent.putExtra(URL,url);
        intent.putExtra("isSelect",select);
        activity.startActivityForResult(intent,100);
    }

    /**
     * Passing type 1 keeps the select UI with the flag starting false; any other value gives a
     * view-only screen.
     */
    public static void openReviewActivity(Context context, String url,int type) {
        Intent intent=new Intent(context,ReviewActivity.class);
        intent.putExtra(URL,url);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Only the first list entry is shown, because initView uses urls.get(0) when no single URL was
     * sent.
     */
    public static void openReviewActivity(Context context, ArrayList<String> imageList, int type) {
        Intent intent=new Intent(context,ReviewActivity.class);
        intent.putStringArrayListExtra(URLList,imageList);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_review;
    }

    @Override
    protected void initView() {
         type = getIntent().getIntExtra("type", 1);
        select= getIntent().getBooleanExtra("isSelect",false);
        setTobBar(customTopBar);
        // no_select_l marks the selected state and no_select the unselected one, matching the
        // toggle below.
        if (select){
            customTopBar.setRightView(R.mipmap.no_select_l,0);
        }else{
            customTopBar.setRightView(R.mipmap.no_select,0);
        }
        // Runs after the icon choice, so for any type other than 1 the icon is cleared whatever
        // select holds.
        if (type!=1){
            customTopBar.setRightView(0,0);
            finish_layout.setVisibility(View.GONE);
        }
        // The single URL, or else the first of a list that the list overload sent.
        String url = getIntent().getStringExtra(URL);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(URLList);
        ImageUtil.load(this, url == null && urls != null && !urls.isEmpty() ? urls.get(0) : url, reviewImage);

        finishBtn.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // Only type 1 sets a result: code 1, with the current
                                             // flag under isChoose. Other types finish with no
                                             // data.
                                             if (type==1){
                                                 Intent intent=new Intent();
                                                 intent.putExtra("isChoose",select);
                                                 setResult(1,intent);
                                             }
                                             finish();
                                         }
                                     });
        customTopBar.setRightListense(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select){
                    customTopBar.setRightView(R.mipmap.no_select,0);
                }else{
                    customTopBar.setRightView(R.mipmap.no_select_l,0);
                }
                // Flips the flag after swapping the icon, so the icon always shows the new state.
                select = !select;
            }
        });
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
}
