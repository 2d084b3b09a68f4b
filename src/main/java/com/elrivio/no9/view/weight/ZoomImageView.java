/*
 * Shows one picture fitted to the view and lets the user zoom and pan it. Pinches and double taps
 * go through zoom. On the first zoom, zoom leaves FIT_CENTER for a copy of the fitted matrix, then
 * scales that matrix about the touch point. Drags while zoomed translate it. After every change,
 * keepInside shifts the matrix so the picture stays centred or keeps the view covered. scale
 * tracks the zoom relative to the fitted picture, and fit resets it to 1.
 */
package com.elrivio.no9.view.weight;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image page that fits the picture, zooms by pinch (1x to 4x) or double tap (2x / back to fit),
 * and pans while zoomed. While zoomed it keeps the touch from the parent pager.
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Zoom relative to the fitted picture, always between 1 and MAX_SCALE.
     */
    private float scale = 1f;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    fit();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                }
                return true;
            }
        });
    }

    private void zoom(float factor, float focusX, float focusY) {
        // Clamps the new total zoom: at scale 3, a pinch factor of 2 gives 4 rather than 6, and a
        // factor of 0.2 gives 1, which falls back to fit.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target <= 1f) {
            fit();
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the fitted picture.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The ratio takes the matrix from the current zoom to the target; going from 2 to 4 posts
        // a 2x scale.
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        keepInside();
    }

    private void fit() {
        scale = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    // Centres the picture where it is smaller than the view, else keeps the view covered.
    private void keepInside() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
            matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // Centres a picture narrower than the view: one spanning 100..500 in a 1000-wide view
            // moves by (1000 - 500 - 100) / 2 = 200, to 300..700.
            return (size - end - start) / 2f;
        }
        // For a picture wider than the view, closes a gap at the start edge, else one at the end
        // edge, else leaves it where it is.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // scaleDetector is null only while the ImageView constructor runs, so a drawable set then
        // does not call fit.
        if (scaleDetector != null) {
            fit();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // The parent can take the touch back, for example to page, only while the picture is
            // at fit and a single finger is down.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
