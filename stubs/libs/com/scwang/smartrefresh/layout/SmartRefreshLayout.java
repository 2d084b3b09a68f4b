// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A container around one content view. Pulling down while the content is at its top and letting
 * go past the header height calls onRefresh; dragging up while the content is at its end, or (with
 * auto load-more) a RecyclerView content scrolling to its end, calls onLoadmore. finishRefresh and
 * finishLoadmore end those states.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final TextView header;
    private final int headerHeight;
    private final int touchSlop;
    private View content;
    private OnRefreshLoadmoreListener listener;
    private boolean autoLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean pulling;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉刷新");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes the content and no footer is shown, unlike
        // SmartRefreshLayout, which also takes header and footer children and shows a footer while
        // loading more.
        content = getChildAt(0);
        addView(header);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (autoLoadmore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(width, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // Above the top edge, so it shows only as far as the content is pulled down.
        header.layout(0, -headerHeight, r - l, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (content == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (!pulling && !refreshing && dy > touchSlop && !content.canScrollVertically(-1)) {
                    pulling = true;
                    // The content's own gesture ends here; the pull takes over.
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                } else if (!pulling && dy < -touchSlop && !content.canScrollVertically(1)) {
                    startLoadmore();
                }
                if (pulling) {
                    setOffset(Math.max(0, (dy - touchSlop) / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (content.getTranslationY() >= headerHeight) {
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void setOffset(float offset) {
        content.setTranslationY(offset);
        header.setTranslationY(offset);
        if (!refreshing) {
            header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
        }
    }

    private void startRefresh() {
        refreshing = true;
        setOffset(headerHeight);
        header.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (loading || refreshing || listener == null) {
            return;
        }
        loading = true;
        listener.onLoadmore(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The header drops back at once with no animation, unlike SmartRefreshLayout, which
        // animates it away.
        refreshing = false;
        if (content != null) {
            setOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadmore();
            }
        }, delayed);
        return this;
    }

    /** The first colour fills the header, the second is its text colour. */
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            header.setBackgroundColor(ContextCompat.getColor(getContext(), colorIds[0]));
        }
        if (colorIds.length > 1) {
            header.setTextColor(ContextCompat.getColor(getContext(), colorIds[1]));
        }
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        autoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
