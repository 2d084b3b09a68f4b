// Stand-in for FlycoTabLayout (not served by any registry), written from the app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal tabs, each a title with its selected or unselected icon above it, and a small red
 * message badge. A tap selects the tab and reports it; setCurrentTab selects without reporting.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF999999;

    private final ArrayList<TextView> titles = new ArrayList<>();
    private final ArrayList<TextView> badges = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        // XML attributes are not read, unlike FlycoTabLayout: no indicator is drawn, and the
        // colours are fixed above.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A null list throws NullPointerException at tabs.size() and an empty one is accepted, while
     * FlycoTabLayout throws IllegalStateException for both.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs = tabEntities;
        removeAllViews();
        titles.clear();
        badges.clear();
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(tabs.get(i).getTabTitle());
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(3), 0, dp(3), 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.RED);
            bg.setCornerRadius(dp(8));
            badge.setBackground(bg);
            badge.setVisibility(GONE);
            badge.setTranslationX(dp(12));
            tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));

            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != currentTab) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titles.add(title);
            badges.add(badge);
        }
        setCurrentTab(Math.min(currentTab, Math.max(tabs.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity tab = tabs.get(i);
            int icon = selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon();
            titles.get(i).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            titles.get(i).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    /** Shows num (99+ above 99) in the badge of the tab at position. */
    public void showMsg(int position, int num) {
        if (position >= badges.size()) {
            return;
        }
        // A num of 0 or below is shown as that number, whereas FlycoTabLayout shows a plain dot
        // for it.
        badges.get(position).setText(num > 99 ? "99+" : String.valueOf(num));
        badges.get(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position < badges.size()) {
            badges.get(position).setVisibility(GONE);
        }
    }

    /** Moves the badge leftPadding dp right of its place beside the icon and bottomPadding dp down. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < badges.size()) {
            badges.get(position).setTranslationX(dp(12 + leftPadding));
            badges.get(position).setTranslationY(dp(bottomPadding));
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
