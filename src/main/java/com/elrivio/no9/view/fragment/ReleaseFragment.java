/*
 * Gives the pager an empty page: onCreateView returns a bare View with no layout, so the fragment
 * shows nothing and keeps no views of its own.
 */
package com.elrivio.no9.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the release tab's place in MainActivity; that tab opens the release overlay instead.
 */
public class ReleaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }
}
