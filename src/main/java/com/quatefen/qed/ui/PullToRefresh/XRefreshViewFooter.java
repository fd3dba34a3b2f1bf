package com.quatefen.qed.ui.PullToRefresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.PullToRefresh.callback.IFooterCallBack;
import com.quatefen.qed.utils.DeviceUtil;

/**
 * Load-more footer: a spinner while loading and a line of text for each phase.
 */
public class XRefreshViewFooter extends LinearLayout implements IFooterCallBack {

    private ProgressBar mProgressBar;
    private TextView mHintText;

    public XRefreshViewFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 12);
        setPadding(0, padding, 0, padding);
        int size = DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 20);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = padding / 2;
        addView(mProgressBar, progressParams);
        mHintText = new TextView(context);
        mHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHintText.setTextColor(getResources().getColor(R.color.footer_text_color_normal));
        addView(mHintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Offers loading by a tap, for lists that do not load more on their own.
     */
    @Override
    public void callWhenNotAutoLoadMore(final XRefreshView.XRefreshViewListener xRefreshViewListener) {
        mProgressBar.setVisibility(View.GONE);
        mHintText.setText("点击加载更多");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStateRefreshing();
                xRefreshViewListener.onLoadMore(false);
            }
        });
    }

    @Override
    public void onStateReady() {
        mProgressBar.setVisibility(View.GONE);
        mHintText.setText("上拉加载更多");
    }

    @Override
    public void onStateRefreshing() {
        mProgressBar.setVisibility(View.VISIBLE);
        mHintText.setText("正在加载...");
    }

    @Override
    public void onStateFinish() {
        mProgressBar.setVisibility(View.GONE);
        mHintText.setText("加载完成");
    }

    @Override
    public void onStateComplete() {
        mProgressBar.setVisibility(View.GONE);
        mHintText.setText("没有更多数据了");
    }

    @Override
    public int getFooterHeight() {
        return getMeasuredHeight();
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }
}
