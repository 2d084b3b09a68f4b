// Stand-in for youth Banner 1.4.x (not served by any registry), written from the app's calls.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {

    /** Style: a row of dots, the current page's white. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator position: centred at the bottom. */
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
