package com.elrivio.no9.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elrivio.no9.view.fragment.BaseFragment;

import java.util.List;

/**
 * Pager over fragments paired by index with their tab titles. A state adapter, so pages of a
 * rebuilt pager are never taken back from the FragmentManager by tag.
 */
public class MainViewPageAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> fragments;
    private final String[] titles;

    public MainViewPageAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // The tab layout builds one tab per title, so the page count follows the titles.
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
