/*
 * Stand-in for XRefreshView (com.andview.refreshview), a pull-to-refresh container, which no
 * registry serves. Only the members the app calls.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Holds one list. Pulling down while the list is at its top calls onRefresh(true); reaching the end
 * of the list by a gesture calls onLoadMore(false); an empty list is at both. Each call waits for
 * its stopRefresh() / stopLoadMore().
 */
public class XRefreshView extends LinearLayout {

    private SimpleXRefreshListener mListener;
    private boolean mPullRefreshEnable;
    private boolean mPullLoadEnable;
    private boolean mRefreshing;
    private boolean mLoading;
    private long mLastRefreshTime = -1;
    private AbsListView mList;
    private final int mTouchSlop;
    private float mDownY;
    /** The current gesture moved the finger up: the user is scrolling towards the end. */
    private boolean mDraggedUp;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AbsListView) {
                mList = (AbsListView) getChildAt(i);
            }
        }
        if (mList != null) {
            mList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (mDraggedUp && atEnd()) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDraggedUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDraggedUp = mDraggedUp || mDownY - ev.getY() > mTouchSlop;
                break;
            case MotionEvent.ACTION_UP:
                if (ev.getY() - mDownY > mTouchSlop && atTop()) {
                    refresh();
                } else if (mDraggedUp && atEnd()) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean atTop() {
        return mList == null || mList.getChildCount() == 0
                || mList.getFirstVisiblePosition() == 0 && mList.getChildAt(0).getTop() >= mList.getPaddingTop();
    }

    private boolean atEnd() {
        if (mList == null || mList.getChildCount() == 0) {
            return true;
        }
        View last = mList.getChildAt(mList.getChildCount() - 1);
        return mList.getLastVisiblePosition() == mList.getCount() - 1
                && last.getBottom() <= mList.getHeight() - mList.getPaddingBottom();
    }

    private void refresh() {
        if (mPullRefreshEnable && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh(true);
        }
    }

    private void loadMore() {
        mDraggedUp = false;
        if (mPullLoadEnable && !mLoading && !mRefreshing && mListener != null) {
            mLoading = true;
            mListener.onLoadMore(false);
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        mListener = listener;
    }

    /** Ends a refresh and records its time. */
    public void stopRefresh() {
        mRefreshing = false;
        mLastRefreshTime = System.currentTimeMillis();
    }

    public void stopLoadMore() {
        mLoading = false;
    }

    public long getLastRefreshTime() {
        return mLastRefreshTime;
    }

    public void restoreLastRefreshTime(long lastRefreshTime) {
        mLastRefreshTime = lastRefreshTime;
    }

    /** Listener with empty defaults; the app overrides what it needs. */
    public static class SimpleXRefreshListener {

        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }

        /** The release of a pull; the stand-in does not report it. */
        public void onRelease(float direction) {
        }
    }
}
