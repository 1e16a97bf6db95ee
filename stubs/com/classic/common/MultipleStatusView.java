// Stand-in for com.classic.common.MultipleStatusView (qyxxjd's multiple-status-view, not served): switches between the content children and a loading, empty, error or no-network view.
package com.classic.common;

import app.resources.IdRes;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private static final String DEFAULT_EMPTY = "暂无数据";

    private int viewStatus = STATUS_CONTENT;
    private View mLoadingView;
    private LinearLayout mEmptyView;
    private TextView mEmptyText;
    private View mErrorView;
    private View mNoNetworkView;
    private OnClickListener onRetryClickListener;
    private final List<View> statusViews = new ArrayList<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores the XML attributes, unlike the library, which reads custom loading, empty, error and
     * no-network layouts from them; this stub builds plain views in code instead.
     */
    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public View getmNoNetworkView() {
        if (mNoNetworkView == null) {
            mNoNetworkView = retryView("网络异常，点击重试", IdRes.no_network_retry_view);
        }
        return mNoNetworkView;
    }

    public void showContent() {
        viewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(statusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    public void showLoading() {
        if (mLoadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            mLoadingView = bar;
        }
        show(mLoadingView, STATUS_LOADING);
    }

    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY);
    }

    public void showEmpty(String message) {
        showEmpty(message, 0);
    }

    public void showEmpty(String message, int drawableRes) {
        if (mEmptyView == null) {
            mEmptyView = new LinearLayout(getContext());
            mEmptyView.setOrientation(LinearLayout.VERTICAL);
            mEmptyView.setGravity(Gravity.CENTER);
            mEmptyText = new TextView(getContext());
            mEmptyText.setGravity(Gravity.CENTER);
            mEmptyText.setTextColor(Color.parseColor("#999999"));
            mEmptyView.addView(mEmptyText);
            mEmptyView.setId(IdRes.empty_retry_view);
            mEmptyView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
        }
        mEmptyText.setText(message);
        mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        show(mEmptyView, STATUS_EMPTY);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = retryView("加载失败，点击重试", IdRes.error_retry_view);
        }
        show(mErrorView, STATUS_ERROR);
    }

    public void showNoNetwork() {
        show(getmNoNetworkView(), STATUS_NO_NETWORK);
    }

    /** The retry view carries the library's id, which the listener tells the views apart by. */
    private View retryView(String text, int id) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#666666"));
        view.setText(text);
        view.setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(v);
            }
        });
        return view;
    }

    private void show(View statusView, int status) {
        viewStatus = status;
        if (!statusViews.contains(statusView)) {
            statusViews.add(statusView);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(statusView, lp);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
        }
    }
}
