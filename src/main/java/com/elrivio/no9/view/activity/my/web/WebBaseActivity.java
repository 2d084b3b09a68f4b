/*
 * Shows a web page in a WebView under a title bar. start passes a title and a url as extras, and
 * initView reads them back to set the bar's center text and to load the page. initWebView runs
 * before loadUrl so its settings and client apply to the first load. JavaScript, DOM storage and
 * databases are enabled, and cached copies are used before the network.
 */
package com.elrivio.no9.view.activity.my.web;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WebBaseActivity extends BaseRefreshActivity {

    @BindView(R.id.about_top_bar)
    CustomTopBar topBar;
    @BindView(R.id.content)
    WebView content;
    int type = 0;


    /**
     * Opens AboutActivity's fixed page of this type; this screen itself reads only the title and url
     * that start puts in.
     */
    public static void openAboutActivity(Context context, int type) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        topBar.setCenterView(getIntentTitle());

        initWebView();

        content.loadUrl(getIntentUrl());

    }

    private void initWebView() {
        WebSettings setting = content.getSettings();
        setting.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and fetches from the
        // network only when nothing is cached.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        // 5 * 1024 * 1024 = 5,242,880 bytes, a 5 MB app cache limit.
        setting.setAppCacheMaxSize(5 * 1024 * 1024);

        content.setWebViewClient(new WebViewClient() {
            //证书校验失败时拒绝访问站点
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }


        });
    }

    /**
     * The keys "title" and "url" must match those read in getIntentTitle and getIntentUrl.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebBaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public String getIntentTitle() {
        Intent intent = getIntent();
        // Returns null when the extra is absent, as when the screen is launched without start.
        return intent.getStringExtra("title");
    }

    public String getIntentUrl() {
        Intent intent = getIntent();
        return intent.getStringExtra("url");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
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


    @Override
    protected void initInjector() {

    }



}
