/*
 * Shows one of several fixed web pages, or a URL the caller supplies, in a WebView under a titled
 * top bar. Callers go through openAboutActivity, which puts a numeric page type, and optionally a
 * URL, into the launching intent. initView reads these back, picks the title and the address, then
 * sets up the WebView. The refresh callbacks are empty.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 关于界面
 */

public class AboutActivity extends BaseRefreshActivity {
    @BindView(R.id.about_top_bar)
    CustomTopBar topBar;
    @BindView(R.id.about_content)
    WebView content;

    /**
     * initView overwrites this from the intent extra, which defaults to -1 when absent. A launch
     * without the extra therefore matches no branch and loads nothing.
     */
    int type=0;
    String url;

    public static void openAboutActivity(Context context, int type){
        Intent intent=new Intent(context,AboutActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Use this overload with type 4, the only branch that hides the top bar and loads the given
     * URL. With any other type the URL extra is read but not used.
     */
    public static void openAboutActivity(Context context, int type,String url){
        Intent intent=new Intent(context,AboutActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        type = getIntent().getIntExtra("type",-1);
        url = getIntent().getStringExtra("url");
        // Types 0 to 3 each pair a fixed title with a fixed page. Any value other than 0 to 4
        // leaves the title unset and the WebView empty.
        if (type == 0){
            topBar.setCenterView("关于");
            content.loadUrl("http://www.site.example/about9.html");
        }else if (type == 1){
            topBar.setCenterView("用户协议");
            content.loadUrl("http://www.site.example/agreement.html");
        }else if (type == 2){
            topBar.setCenterView("版权申明");
            content.loadUrl("http://www.site.example/declaration.html");
        }else if (type == 3){
            topBar.setCenterView("隐私保护");
            content.loadUrl("http://www.site.example/privacy.html");
        }else if (type == 4){
            topBar.setVisibility(View.GONE);
            content.loadUrl(url);
        }
        initWebView();
    }

    private void initWebView(){
        WebSettings webSettings=content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // goes to the network only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //启用数据库
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //设置缓存
        webSettings.setAppCacheMaxSize(5*1024*1024);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }
}
