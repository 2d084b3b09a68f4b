/*
 * FragmentPagerAdapter looks up an existing fragment by the tag built from getItemId and calls
 * getItem only when none is found. Both methods read the same list here, so that list decides
 * which instance each page shows.
 */
package com.elrivio.no9.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, titled by the parallel titles array. A page the
 * pager lets go is only detached, so an answer that comes for it later still finds its activity.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so a change to the caller's list shows up the next time the
     * pager asks for a page.
     */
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

    // Each fragment its own id, so a rebuilt pager never takes back an earlier one from the
    // FragmentManager by tag.
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    // The tab layout builds one tab per title, so the page count follows the titles.
    @Override
    public int getCount() {
        // getItem and getItemId index into fragments with these positions, so fragments needs at
        // least titles.length entries, or those calls throw IndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
