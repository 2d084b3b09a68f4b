package com.elrivio.no9.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, titled by the parallel titles array. A state
 * adapter, so pages of a rebuilt pager are never taken back from the FragmentManager by tag.
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;
    private String[] titles;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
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
