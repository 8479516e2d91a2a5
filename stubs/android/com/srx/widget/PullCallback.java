/*
 * Stand-in for com.srx.widget.PullCallback of the PullToLoadView library (tosslife PullLoadView),
 * which no reachable registry serves. Only the members the app calls.
 */
package com.srx.widget;

public interface PullCallback {
    void onLoadMore();

    void onRefresh();

    boolean isLoading();

    boolean hasLoadedAllItems();
}
