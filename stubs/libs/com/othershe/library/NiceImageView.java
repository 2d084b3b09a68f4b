// Stand-in for NiceImageView (com.othershe.library, not served by any registry), written from the
// app's calls: the app only names it as a layout tag, so it is a plain ImageView.
package com.othershe.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws none of NiceImageView's rounded corners or borders.
 */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
