// Stand-in for FlycoTabLayout (not served by any registry), written from the app's calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
