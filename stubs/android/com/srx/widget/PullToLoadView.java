/*
 * Stand-in for com.srx.widget.PullToLoadView of the PullToLoadView library (tosslife PullLoadView),
 * which no reachable registry serves. A small working view with the members the app calls: a
 * RecyclerView inside a SwipeRefreshLayout (pull to refresh calls onRefresh) with a progress bar at
 * the bottom shown while the next page loads (reaching the end of the list calls onLoadMore).
 */
package com.srx.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToLoadView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private PullCallback pullCallback;
    private boolean loadMoreEnabled = false;

    public PullToLoadView(Context context) {
        this(context, null);
    }

    public PullToLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pullCallback != null) {
                    pullCallback.onRefresh();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || pullCallback == null) return;
        if (pullCallback.isLoading() || pullCallback.hasLoadedAllItems()) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(lm instanceof LinearLayoutManager) || adapter == null) return;
        int total = adapter.getItemCount();
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (total > 0 && last >= total - 1) {
            progressBar.setVisibility(View.VISIBLE);
            pullCallback.onLoadMore();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Whether reaching the end of the list asks for the next page. */
    public void isLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setPullCallback(PullCallback callback) {
        this.pullCallback = callback;
    }

    /** First load: shows the refresh indicator and calls onRefresh at once. */
    public void initLoad() {
        if (pullCallback != null) {
            swipeRefreshLayout.setRefreshing(true);
            pullCallback.onRefresh();
        }
    }

    /** Ends the refresh or the page load in progress. */
    public void setComplete() {
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }
}
