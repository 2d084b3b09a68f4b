/*
 * Shows the fixed fragment_choose_job layout and nothing more; it inflates without attaching to
 * the container, leaving that to the fragment manager.
 */
package com.elrivio.no9.view.fragment.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivio.no9.R;

public class ChooseJobFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_job, container, false);
    }

}
