/*
 * Attaches a global-layout listener to an activity's decor view and compares each new visible
 * height with the last one it accepted. The first layout pass only records a baseline. After that,
 * a shrink beyond the threshold is reported as the keyboard showing and a growth beyond it as
 * hiding, and each report moves the baseline. The instance lives on through the observer it
 * registers, so setListener keeps no reference to it.
 */
package com.elrivio.no9.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing from changes of the decor view's visible height.
 */
public class SoftKeyBoardListener {

    /** Height changes smaller than this are not taken for the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private final OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener l) {
        rootView = activity.getWindow().getDecorView();
        listener = l;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero marks the first layout pass. The height seen then becomes the baseline, and
                // nothing is reported.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // For example, a baseline of 1800 and a visible height of 1000 give delta 800,
                // reported as keyBoardShow(800). Returning to 1800 gives -800, reported as
                // keyBoardHide(800).
                int delta = rootViewVisibleHeight - visibleHeight;
                // Smaller changes, such as 150 pixels, leave the baseline untouched. Several small
                // changes are therefore measured against the old baseline and can together cross
                // the threshold.
                if (delta > MIN_KEYBOARD_HEIGHT) {
                    rootViewVisibleHeight = visibleHeight;
                    listener.keyBoardShow(delta);
                } else if (-delta > MIN_KEYBOARD_HEIGHT) {
                    rootViewVisibleHeight = visibleHeight;
                    listener.keyBoardHide(-delta);
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
