// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh listener gets back: the calls that end a refresh or a load-more.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
