/*
 * The header and content jump straight to each offset with no animation, and no footer is ever
 * shown, while SmartRefreshLayout springs the header back and shows a footer while it loads more.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

// Stand-in for SmartRefreshLayout 1.x: pull the content down past the header to refresh (autoRefresh() does it at once);
// scrolling the content RecyclerView to its end loads more (autoLoadMore() does it at once).
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView header;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadingMore;
    private boolean noMoreData;
    private float dragRate = 0.5f;
    private float headerHeight;
    private float headerMaxDragRate = 2.5f;
    private float headerTriggerRate = 1f;
    private boolean refreshing;
    private float downY;
    private float offset;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            moveTo(0);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setHeaderHeight(100);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    public void setHeaderHeight(float heightDp) {
        headerHeight = heightDp * getResources().getDisplayMetrics().density;
        header.getLayoutParams().height = (int) headerHeight;
        header.requestLayout();
    }

    public void setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
    }

    public void setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
    }

    public void autoRefresh() {
        if (!refreshing) {
            startRefresh();
        }
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        removeCallbacks(finish);
        postDelayed(finish, delayed);
    }

    public void autoLoadMore() {
        if (onLoadMoreListener != null && !loadingMore && !noMoreData && !refreshing) {
            loadingMore = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Here only a RecyclerView child loads more when it reaches its end, while the library
        // also detects the end of ListViews, ScrollViews and other scrolling views.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        moveTo(headerHeight);
        header.setText("正在刷新...");
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void moveTo(float y) {
        offset = y;
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY(y - headerHeight);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                getChildAt(i).setTranslationY(y);
            }
        }
    }

    private boolean contentCanScrollUp() {
        View content = getChildAt(getChildCount() - 1);
        return content != header && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return !refreshing && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop() && !contentCanScrollUp();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(Math.max(0, Math.min((ev.getY() - downY) * dragRate, headerHeight * headerMaxDragRate)));
                header.setText(offset >= headerHeight * headerTriggerRate ? "释放立即刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= headerHeight * headerTriggerRate) {
                    startRefresh();
                } else {
                    moveTo(0);
                }
                return true;
        }
        return false;
    }
}
