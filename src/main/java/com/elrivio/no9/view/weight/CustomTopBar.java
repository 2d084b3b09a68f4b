/*
 * A title-bar widget that inflates R.layout.top_bar into itself, caches its icons, side texts and
 * centre title, and then applies any CustomTopBar XML attributes. After construction, callers
 * reshape each side through the setleftView, setRightView and setCenterView overloads. These take
 * resource ids and treat an id of 0 as "hide this part". The centre view serves as text or image:
 * setting text clears its background to transparent, and setting an icon blanks its text. Click
 * listeners and enabled state go to the left_layout and right_layout containers, which are looked
 * up on each call.
 */
package com.elrivio.no9.view.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivio.no9.R;

/**
 * 标题栏
 */

public class CustomTopBar extends LinearLayout {
    private ImageView leftIcon;
    private TextView centerView;
    private TextView rightTv;
    private TextView leftTv;
    private ImageView rightIcon;
    private RelativeLayout topBar;

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    /**
     * Only the field changes; the inflated layout keeps its own view, and later calls such as
     * setleftView act on whichever view is stored here.
     */
    public void setLeftIcon(ImageView leftIcon) {
        this.leftIcon = leftIcon;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(ImageView rightIcon) {
        this.rightIcon = rightIcon;
    }

    public TextView getCenterView() {
        return centerView;
    }

    public void setCenterViewText(String content){
        centerView.setText(content);
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void setRightTv(TextView rightTv) {
        this.rightTv = rightTv;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public void setLeftTv(TextView leftTv) {
        this.leftTv = leftTv;
    }

    /**
     * A bar built in code gets no attributes, so only the layout's own defaults apply, not the
     * background and title-colour defaults from initView.
     */
    public CustomTopBar(Context context) {
        super(context);
        initView(null);
    }

    public CustomTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    public void initView(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views to the bar, which the
        // findViewById lookups below depend on; it must run before any setter touches the cached
        // views.
        LayoutInflater.from(getContext()).inflate(R.layout.top_bar, this);
        leftIcon = findViewById(R.id.left_btn);
        centerView = findViewById(R.id.center_btn);
        rightTv = findViewById(R.id.right_tv);
        leftTv = findViewById(R.id.left_tv);
        rightIcon = findViewById(R.id.right_btn);
        if (attrs != null) {
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTopBar);
            String title = mTypedArray.getString(R.styleable.CustomTopBar_a0_title);
            String rightTitle = mTypedArray.getString(R.styleable.CustomTopBar_a5_right_text);
            String leftTitle = mTypedArray.getString(R.styleable.CustomTopBar_a3_left_text);

            // Without these attributes, the background falls back to R.color.main_while and the
            // title to R.color.text_color_333; both are resource ids that the setters resolve.
            setTopBarBg(mTypedArray.getResourceId(R.styleable.CustomTopBar_a7_bg, R.color.main_while));
            setCenterTitleColor(mTypedArray.getResourceId(R.styleable.CustomTopBar_a1_title_color, R.color.text_color_333));

            // Unlike the title colour, this is read as a ready colour int, defaulting to black,
            // and is applied only if right text is given.
            int rightColor = mTypedArray.getColor(R.styleable.CustomTopBar_a6_right_text_color, Color.BLACK);
            int rightIconSrc = mTypedArray.getResourceId(R.styleable.CustomTopBar_a4_right_icon, 0);


            // Each part is shown only when its attribute is set; otherwise it keeps whatever
            // visibility the layout declares.
            if (rightIconSrc != 0) {
                rightIcon.setVisibility(VISIBLE);
                rightIcon.setImageResource(rightIconSrc);
            }

            if (!TextUtils.isEmpty(title)) {
                centerView.setVisibility(VISIBLE);
                centerView.setText(title);
                centerView.setBackgroundResource(android.R.color.transparent);
            }
            if (!TextUtils.isEmpty(rightTitle)) {
                rightTv.setVisibility(VISIBLE);
                rightTv.setText(rightTitle);
                rightTv.setTextColor(rightColor);
            }
            if (!TextUtils.isEmpty(leftTitle)) {
                leftTv.setVisibility(VISIBLE);
                leftTv.setText(leftTitle);
            }
            // Recycling returns the TypedArray for reuse, so it must follow the last read.
            mTypedArray.recycle();
        }
    }

    /**
     * Both arguments are resource ids (drawable and string), and 0 hides that part. The text is
     * fixed at 20 sp, because setTextSize(float) uses sp units.
     */
    public void setleftView(int icon, int text) {
        if (icon != 0) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageResource(icon);
        } else {
            leftIcon.setVisibility(GONE);
        }
        if (text != 0) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setTextSize(20);
            leftTv.setText(text);
        } else {
            leftTv.setVisibility(GONE);
        }
    }

    /**
     * textSize is a dimension resource id resolved by getXmlFloatValue. color is resolved whenever
     * text is given, with no 0 check, so it must then name a real colour resource.
     */
    public void setleftView(int icon, int text, int textSize, int color) {
        if (icon != 0) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageResource(icon);
        } else {
            leftIcon.setVisibility(GONE);
        }
        if (text != 0) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getXmlFloatValue(textSize));
            leftTv.setTextColor(getResources().getColor(color));
            leftTv.setText(text);
        } else {
            leftTv.setVisibility(GONE);
        }
    }

    /**
     * Same rules as setleftView(int, int), but the text colour is always reset to
     * R.color.main_while.
     */
    public void setRightView(int icon, int text) {
        if (icon != 0) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(icon);
        } else {
            rightIcon.setVisibility(GONE);
        }
        if (text != 0) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setTextSize(20);

            rightTv.setTextColor(getResources().getColor(R.color.main_while));
            rightTv.setText(text);
        } else {
            rightTv.setVisibility(GONE);
        }
    }

    public void setRightView(int icon, int textResource, int textSize, int color) {
        if (icon != 0) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(icon);
        } else {
            rightIcon.setVisibility(GONE);
        }
        if (textResource != 0) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getXmlFloatValue(textSize));
            // A color of 0 keeps the text's current colour.
            if (color != 0)
                rightTv.setTextColor(getResources().getColor(color));
            rightTv.setText(textResource);
        } else {
            rightTv.setVisibility(GONE);
        }
    }

    /**
     * Keeps any current text, unlike setCenterView(int), which blanks the text before setting the
     * background.
     */
    public void setCenterViewBg(int src) {
        centerView.setBackgroundResource(src);
        centerView.setVisibility(VISIBLE);
    }


    public void setCenterView(String name) {
        if (!TextUtils.isEmpty(name)) {
            centerView.setVisibility(VISIBLE);
            centerView.setText(name);
            centerView.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Takes a colour resource id; setRightTitleColor takes the colour int itself.
     */
    public void setCenterTitleColor(int color) {
        centerView.setTextColor(getResources().getColor(color));
    }

    public void setCenterTitleSize(int size) {
        centerView.setTextSize(size);
    }

    public void setCenterTitleSizeRes(int size) {
        centerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getXmlFloatValue(size));
    }


    public void setCenterView(int icon) {
        centerView.setVisibility(VISIBLE);
        centerView.setText("");
        centerView.setBackgroundResource(icon);
    }

    /**
     * An empty name hides the centre view, whereas setCenterView(String) leaves it as it was; a
     * color of 0 keeps the current colour.
     */
    public void setCenterView(String name, int textSize,int color) {
        if (!TextUtils.isEmpty(name)) {
            centerView.setVisibility(VISIBLE);
            centerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getXmlFloatValue(textSize));
            if(color!=0)
                centerView.setTextColor(getResources().getColor(color));
            centerView.setText(name);
        } else {
            centerView.setVisibility(GONE);
        }

    }

    public void setleftListener(OnClickListener listener) {
        findViewById(R.id.left_layout).setOnClickListener(listener);
    }

    public void setRightListense(OnClickListener listener) {
        findViewById(R.id.right_layout).setOnClickListener(listener);
    }

    /**
     * Takes a resolved colour int such as Color.RED and applies it straight to the right text.
     */
    public void setRightTitleColor(int color) {
        ((TextView) findViewById(R.id.right_tv)).setTextColor(color);
    }


    /**
     * The argument goes to setBackgroundResource, so any drawable or colour resource id works
     * here.
     */
    public void setTopBarBg(int color) {
        findViewById(R.id.rl_top_bar).setBackgroundResource(color);
    }

    /**
     * Resolves a resource id, normally a dimension, and returns its number without the unit: a
     * dimen of 18sp or 18dp both give 18, which callers then apply as sp. The true flag makes
     * getValue follow references to the final value.
     */
    public float getXmlFloatValue(int id) {
        TypedValue v = new TypedValue();
        getResources().getValue(id, v, true);
        return TypedValue.complexToFloat(v.data);
    }

    public void setLeftEnable(boolean enabled){
        findViewById(R.id.left_layout).setEnabled(enabled);
    }

    public void setRightEnable(boolean enabled){
        findViewById(R.id.right_layout).setEnabled(enabled);
    }
}
