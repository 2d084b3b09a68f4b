/*
 * Loads fonts from the app's assets onto TextViews and scales a font size by screen density.
 */
package com.elrivio.no9.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

public class TypefaceUtil {

	public static void setTypeface(Context context, TextView tv, String path) {
		Typeface mTypeface = getTypeFace(context, path);

		// An empty path yields null, which leaves the view's current typeface in place.
		if (mTypeface != null)
			tv.setTypeface(mTypeface);
	}

	public static Typeface getTypeFace(Context context, String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		// A new Typeface is loaded from assets on every call.
		return Typeface.createFromAsset(context.getAssets(), path);
	}

	public static float getAutoSize(Context context, float fontSize) {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(metrics);
		float size;
		// Density above 1 divides and anything else multiplies: 30 at density 2 gives 15, and at
		// 0.75 gives 22.5.
		if (metrics.density > 1) {
			size = fontSize / metrics.density;
		} else {
			size = fontSize * metrics.density;
		}
		return size;

	}
}
