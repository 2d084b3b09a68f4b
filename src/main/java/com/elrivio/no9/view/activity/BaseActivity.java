/*
 * Base activity that clears isFullScreen before the parent's onCreate runs, so that run already
 * sees false.
 */
package com.elrivio.no9.view.activity;

import android.os.Bundle;

public abstract class BaseActivity extends BaseRefreshActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = false;
        super.onCreate(savedInstanceState);
    }

}
