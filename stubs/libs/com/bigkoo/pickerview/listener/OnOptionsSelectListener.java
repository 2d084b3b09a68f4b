// Stand-in for Android-PickerView 4.x (not served by any registry), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called on confirm with the chosen position in each column (0 for an absent column). */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
