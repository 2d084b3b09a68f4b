/*
 * Collects Android view helpers: screen size lookup, toasts, conversions between px, dp and sp,
 * popup and dialog builders, colored text spans and a placement calculation for popups. The
 * conversions read the Context's DisplayMetrics and mostly round to the nearest integer.
 * getTipDialog feeds dip2px into a width-taking getCustomDialog overload. The dialog builders
 * share one shape: create a Dialog with a style, set its content, then size the window, mostly
 * from the default display's width. Only the layout-resource overload of getCustomDialog shows its
 * dialog before returning.
 */
package com.elrivio.no9.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.elrivio.no9.R;

public class ViewUtil {

	/**
	 * Hex color strings passed to Color.parseColor for chat name and chat message spans.
	 */
	public static final String COLOR_CHAT_NAME="#8162b0";
	public static final String COLOR_CHAT_CONTENT="#ebe8fa";

	/**
	 * Size in pixels, taken from the default display's metrics for the given activity.
	 */
	public static int getScreenWidth(Activity ctx){
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);  
		int width = dm.widthPixels;
		return width;
	}

	public static int getScreenHeight(Activity ctx){
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);  
		int height = dm.heightPixels;
		return height;
	}
	public static Point getScreenPoint(Activity ctx){
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);  
		return new Point(dm.widthPixels,dm.heightPixels);
	}

	/**
	 * Skips a finishing activity or null text; empty text still shows.
	 */
	public static void ShortToast(Activity ac,String str){
		if(ac.isFinishing() || str==null){
			return ;
		}
		Toast.makeText(ac, str,Toast.LENGTH_SHORT).show();
	}
	public static void showToast(Context ctx,String str){
		if(TextUtils.isEmpty(str)){
			return ;
		}
		Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Unlike showToast, only null is skipped here, so an empty string shows an empty toast.
	 */
	public static void showToast_Long(Context ctx,String str){
		if(str==null){
			return ;
		}
		Toast.makeText(ctx, str, Toast.LENGTH_LONG).show();
	}
	public static void showToast(Context ctx,int resid){
		Toast.makeText(ctx, resid, Toast.LENGTH_SHORT).show();
	}
	public static void showToast_Long(Context ctx,int resid){
		Toast.makeText(ctx, resid, Toast.LENGTH_LONG).show();
	}
	/**
	 * 获取XML配置文件里的 int类型的值
	 * @param context
	 * @param resId
	 * @return 
	 */
	public static int getXmlIntValue(Context context, int resId) {
		TypedValue outValue = new TypedValue();
		context.getResources().getValue(resId, outValue, true);
		// The cast truncates complexToFloat's result, so 12.7 becomes 12.
		return (int)TypedValue.complexToFloat(outValue.data);
	}

	/**
	 * 获取XML配置文件里的 float类型的值
	 * @param context
	 * @param resId
	 * @return 
	 */
	public static float getXmlFloatValue(Context context, int resId) {
		TypedValue value = new TypedValue();
		context.getResources().getValue(resId, value, true);
		return TypedValue.complexToFloat(value.data);
	}

	/**
	 * 
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp 
	 */
	public static int px2dip(Context context, float pxValue) {
		// density is the dp scale factor, for example 3 on a 480 dpi screen.
		final float scale = context.getResources().getDisplayMetrics().density;

		Log.i("ViewUtils", "Scale" + scale);

		// Adding 0.5 before the cast rounds to nearest: 100 px at density 3 gives 33.8, which
		// becomes 33.
		return (int) (pxValue / scale + 0.5f);
	}

	/** 
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素) 
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;

		Log.i("ViewUtils", "Scale" + scale);

		// Same rounding: 280 dp at density 3 gives 840.5, cast to 840.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int sp2px(Context context, float spValue) {
		// scaledDensity includes the user's font-size setting, so sp results change with that
		// setting while dp results do not.
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		Log.i("ViewUtils", "fontScale" + scale);
		return (int) (spValue * scale + 0.5f);
	}
	
	public static int px2sp(Context context, float pxValue) {
        // Inverse of sp2px with the same rounding: 45 px at scaledDensity 3 gives 15.5, cast to
        // 15.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        Log.i("ViewUtils", "fontScale" + fontScale);
        return (int) (pxValue /fontScale+ 0.5f);
}
	public static int getPixels(int dipValue, Context context) {
		// Unlike dip2px, this cast truncates without rounding: 10 dp at density 1.5 gives 15, but
		// 7 dp gives 10.5 and then 10.
		int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dipValue, context.getResources().getDisplayMetrics());
		return pixel;
	}

	/**创建popupwindow*/
	public static PopupWindow createPopupWindow(Context context,int width,int high, View view, boolean isOutsideToucheable, boolean focusable, Drawable background){
		// Every property comes from the caller, including the background drawable, which is passed
		// on unchanged.
		PopupWindow pop=new PopupWindow(context);
		pop.setWidth(width);
		pop.setHeight(high);
		pop.setFocusable(focusable);
		pop.setOutsideTouchable(isOutsideToucheable);
		pop.setBackgroundDrawable(background);
		pop.setContentView(view);
		return pop;
	}

	public static PopupWindow createPopupWindow(Context context, View view){
		PopupWindow pop=new PopupWindow(context);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		// An empty BitmapDrawable gives the popup a non-null background; on older Android
		// releases, outside touches and the back key only dismiss a popup that has one.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setContentView(view);
		return pop;
	}

	/**
	 * Same as the full-screen variant, but sized to its content.
	 */
	public static PopupWindow createRewardPopupWindow(Context context, View view){
		PopupWindow pop=new PopupWindow(context);
		pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setContentView(view);
		return pop;
	}

	/**
	 * 计算popWindow的显示位置
	 * @param anchor 　anchor弹出popWindow的作用view
	 * @param popup popWindow的主view
	 * @return
	 */
	public static int[] calculatePopWindowPos(View anchor,View popup){
		int[] windowPos = new int[2];
		//anchor的坐标（相对于屏幕）
		int[] anchorLoc = new int[2];
		//获得anchor的坐标
		anchor.getLocationOnScreen(anchorLoc);
		//anchor的高度
		int anchorHeight = anchor.getHeight();

		//屏幕的高宽
		int screenHeight= SystemUtil.getWindowWidthAndHeight(anchor.getContext())[0];
		int screenWidth= SystemUtil.getWindowWidthAndHeight(anchor.getContext())[1];

		//主布局
		//计算主布局的宽高
		popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// The popup is measured with no constraints, so its size is taken as it would lay out
		// given unlimited room.
		int popupHeight = popup.getMeasuredHeight();
		int popupWidth = popup.getMeasuredWidth();

		// Opens above the anchor when the space below it is smaller than the popup: with
		// screenHeight 1920 and an anchor at y 1700 that is 100 tall, 120 is left, so a 300-tall
		// popup goes to y 1400.
		boolean isNeedShowUp = (screenHeight - anchorLoc[1]-anchorHeight < popupHeight);
		if (isNeedShowUp) {
			// In both branches the popup sits flush with the right edge of screenWidth.
			windowPos[0] = screenWidth-popupWidth;
			// The top edge sits popupHeight above the anchor's top, so the popup's bottom meets
			// the anchor.
			windowPos[1] = anchorLoc[1] - popupHeight;
		} else {
			windowPos[0] = screenWidth-popupWidth;
			// Otherwise the popup starts right under the anchor's bottom edge.
			windowPos[1] = anchorLoc[1] + anchorHeight;
		}


		return windowPos;
	}

	/**获取一个spannable对象*/
	public static SpannableString getContenToSpannable(String content,String colorString){
		// Null or empty content returns null rather than an empty span.
		if(TextUtils.isEmpty(content)){
			return null;
		}
		SpannableString spannableString = new SpannableString(content);
		// One foreground color spans the whole text; Color.parseColor throws
		// IllegalArgumentException for an unrecognized color string.
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), 0,content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		return spannableString;
	}

	public static SpannableString getChatNameBySpann(String content){

		// Both chat helpers wrap getContenToSpannable with a fixed color, so they also return null
		// for empty content.
		return getContenToSpannable(content, COLOR_CHAT_NAME);
	}
	public static SpannableString getChatContentBySpann(String content){

		return getContenToSpannable(content, COLOR_CHAT_CONTENT);
	}

	/**
	 * 创建一个dialog
	 * @param ctx
	 * @param msg
	 * @param title
	 * @param positiveName
	 * @param negativeName
	 * @param positiveLis
	 * @param negativeLis
	 * @return
	 */
	public static Dialog getAlertDialog(Context ctx,String msg,String title ,String positiveName,String negativeName,DialogInterface.OnClickListener positiveLis,DialogInterface.OnClickListener negativeLis){
		// Returns the dialog unshown, so the caller decides when to call show().
		AlertDialog.Builder builder=new AlertDialog.Builder(ctx);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setPositiveButton(positiveName, positiveLis);
		builder.setNegativeButton(negativeName, negativeLis);
		return builder.create();
	}
	/**
	 * 创建一个dialog
	 * @param ctx
	 * @param msg
	 * @param title
	 * @param posString
	 * @param positiveLis
	 * @return
	 */
	public static Dialog getAlertDialog(Context ctx,String msg,String title ,String posString,DialogInterface.OnClickListener positiveLis){
		AlertDialog.Builder builder=new AlertDialog.Builder(ctx);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setPositiveButton(posString, positiveLis);
		return builder.create();
	}

	Dialog dialog;
	/**
	 * 创建一个自定义dialog
	 * @param ctx
	 * @param contentView
	 * @return
	 */
	public static Dialog getCustomDialog(Activity ctx,int contentView){
		// The only builder that shows its dialog before returning; the width is 80% of the display
		// width, for example 864 of 1080 px.
		Dialog dialog = new Dialog(ctx,R.style.dialogTheme);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.width=(int)(display.getWidth()*0.8);
		window.setAttributes(layoutParams);
		dialog.show();
		return dialog;
	}
	/**
	 * 创建一个自定义dialog
	 *
	 * @return
	 */
	public static Dialog getCustomDialog(final Activity ctx, View contentView){
		// Returned unshown, at 90% of the display width.
		Dialog dialog = new Dialog(ctx,R.style.dialogTheme);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.width=(int)(display.getWidth()*0.9);
		window.setAttributes(layoutParams);
		return dialog;
	}
	/**创建一个自定义dialog可以自定义style*/
	public static Dialog getCustomDialogStyle(final Activity ctx, View contentView,int style){
		// Same sizing as above, but with a caller-chosen style.
		Dialog dialog = new Dialog(ctx,style);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.width=(int)(display.getWidth()*0.9);
		window.setAttributes(layoutParams);
		return dialog;
	}
	public static Dialog getCustomDialog(final Activity ctx, View contentView,int style ,float widthSize){
		Dialog dialog = new Dialog(ctx,style);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
		// widthSize is a fraction of the display width: 0.75 on 1080 px gives 810.
		layoutParams.width=(int)(display.getWidth()*widthSize);
		window.setAttributes(layoutParams);
		return dialog;
	}
	public static Dialog getCustomDialog(final Activity ctx, View contentView,int style ,int gravity){
		Dialog dialog = new Dialog(ctx,style);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(gravity);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
		// Full display width; only the gravity and the style vary.
		layoutParams.width=1*display.getWidth();
		window.setAttributes(layoutParams);
		return dialog;
	}

	/**创建一个自定义dialog 设置宽高*/
	public static Dialog getCustomDialog(Activity ctx,View contentView ,int gravity, float hSize,int height){
		Dialog dialog = new Dialog(ctx,R.style.dialogTheme);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(gravity);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=height;
		// hSize scales the width as a fraction, while height is a pixel value or a LayoutParams
		// constant.
		layoutParams.width=((int)(display.getWidth()*hSize));
		window.setAttributes(layoutParams);
		return dialog;
	}
	public static void getTipDialog(final Activity ctx){
		
		// Inflated with a null parent, so the XML root's layout attributes are not applied to
		// tipView.
		final View tipView = LayoutInflater.from(ctx).inflate(
				R.layout.dialog_cancel_layout, null);
		// The int argument selects the fixed-width overload; 280 dp at density 3 gives 840 px.
		final Dialog dialog = getCustomDialog(ctx, tipView, ViewUtil.dip2px(ctx, 280));
		tipView.findViewById(R.id.cancel_dialog_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cancel button finishes the whole activity, not just the dialog.
				ctx.finish();
			}
		});

		tipView.findViewById(R.id.keep_dialog_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog!=null){
					// The keep button only dismisses the dialog and leaves the activity open.
					dialog.dismiss();
				}
			}
		});
		dialog.show();
	}
	/**自定义dialog设置宽度*/
	public static Dialog getCustomDialog(Activity ctx,View contentView ,int width){
		// Width is an exact pixel count and height wraps the content.
		Dialog dialog = new Dialog(ctx,R.style.dialogTheme);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.width=width;
		window.setAttributes(layoutParams);
		return dialog;
	}

	/**自定义dialog 设置宽高*/
	public static Dialog getCustomDialog(Activity ctx,View contentView ,int gravity, int width,int height){
		// Width and height are used as given, either as pixel values or as LayoutParams constants.
		Dialog dialog = new Dialog(ctx,R.style.dialogTheme);
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(gravity);

		Display display = ctx.getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height=height;
		layoutParams.width=width;
		window.setAttributes(layoutParams);
		return dialog;
	}

	private static void setTranslucentStatus(Window window,boolean flag) {
		// Only API 19 exactly is affected; at any other level the window is left unchanged.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			if (flag) {
				// OR sets the translucent-status bit, and AND with its complement clears it,
				// keeping every other window flag.
				layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			} else {
				layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			}
			window.setAttributes(layoutParams);
		}
	}
}
