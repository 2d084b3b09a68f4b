/*
 * Passes its arguments straight to BaseFragmentAdapter, which does all the paging. The titles
 * array sets the page count, so it must not be longer than the fragments list.
 */
package com.elrivio.no9.view.adapter;

import android.support.v4.app.FragmentManager;

import com.elrivio.no9.view.fragment.BaseFragment;
import com.elrivio.no9.view.fragment.BaseFragmentAdapter;

import java.util.List;

/**
 * Pager over the app's fragments paired by index with their tab titles.
 */
public class MainViewPageAdapter extends BaseFragmentAdapter {

    public MainViewPageAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
