package com.quatefen.qed.ui.PullToRefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.PullToRefresh.callback.IFooterCallBack;
import com.quatefen.qed.ui.PullToRefresh.callback.IHeaderCallBack;
import com.quatefen.qed.utils.DeviceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pull-to-refresh container. Its children from the layout are the content; a header is put above
 * them and, when loading more is enabled, a footer below. Pulling down while the content is at its
 * top drags the header; letting go past the header's height, or calling startRefresh, refreshes
 * and calls XRefreshViewListener.onRefresh until stopRefresh. Dragging up while the content is at
 * its end loads more (onLoadMore) until stopLoadMore.
 */
public class XRefreshView extends LinearLayout {

    // The header follows the finger at this fraction of the distance pulled.
    private static final float DRAG_RATE = 0.5f;
    private static final int SCROLL_DURATION = 300;

    private XRefreshViewHeader mHeader;
    private int mHeaderHeight;
    private View mFooterView;
    private IFooterCallBack mFooterCallBack;

    private XRefreshViewListener mListener;
    private XRefreshViewState mState = XRefreshViewState.STATE_NORMAL;
    private boolean mPullLoading;

    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mAutoRefresh = false;
    private boolean mAutoRefreshDone = false;
    private boolean mMoveForHorizontal = false;
    private int mPinnedTime;
    private long mLastRefreshTime = -1;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private float mLastDelta;
    private boolean mPulling;
    private ValueAnimator mAnimator;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 60);
        mHeader = new XRefreshViewHeader(context);
        // Added before the layout's children, so it stays first; it has no height until pulled.
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Content filling the view shares the height left by header and footer.
        for (int i = 1; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so the listener set after setAutoRefresh is in place when onRefresh is called.
        if (mAutoRefresh && !mAutoRefreshDone) {
            mAutoRefreshDone = true;
            post(new Runnable() {
                @Override
                public void run() {
                    startRefresh();
                }
            });
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (enable && mFooterView == null) {
            setCustomFooterView(new XRefreshViewFooter(getContext()));
        }
    }

    /**
     * true refreshes once as soon as the view is shown.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        mAutoRefresh = autoRefresh;
    }

    /**
     * How long, in ms, the header stays after a refresh ends.
     */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /**
     * true leaves mostly sideways drags to the content (a pager, say) instead of starting a pull.
     */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    /**
     * The footer view must implement IFooterCallBack, as XRefreshViewFooter does.
     */
    public void setCustomFooterView(View footerView) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footerView;
        mFooterCallBack = (IFooterCallBack) footerView;
        mFooterCallBack.show(false);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The time of the last finished refresh, -1 before the first one.
     */
    public long getLastRefreshTime() {
        return mLastRefreshTime;
    }

    public void restoreLastRefreshTime(long lastRefreshTime) {
        mLastRefreshTime = lastRefreshTime;
        mHeader.setRefreshTime(lastRefreshTime);
    }

    public void startRefresh() {
        if (!mPullRefreshEnable || mState == XRefreshViewState.STATE_REFRESHING) {
            return;
        }
        removeCallbacks(mCollapseHeader);
        mState = XRefreshViewState.STATE_REFRESHING;
        mHeader.onStateRefreshing();
        animateHeaderTo(mHeaderHeight, null);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public void stopRefresh() {
        if (mState != XRefreshViewState.STATE_REFRESHING) {
            return;
        }
        mState = XRefreshViewState.STATE_FINISHED;
        mLastRefreshTime = System.currentTimeMillis();
        mHeader.onStateFinish();
        mHeader.setRefreshTime(mLastRefreshTime);
        postDelayed(mCollapseHeader, mPinnedTime);
    }

    private final Runnable mCollapseHeader = new Runnable() {
        @Override
        public void run() {
            animateHeaderTo(0, new Runnable() {
                @Override
                public void run() {
                    // A refresh started meanwhile keeps its state.
                    if (mState == XRefreshViewState.STATE_FINISHED) {
                        mState = XRefreshViewState.STATE_NORMAL;
                        mHeader.onStateNormal();
                    }
                }
            });
        }
    };

    public void stopLoadMore() {
        if (!mPullLoading) {
            return;
        }
        mPullLoading = false;
        mFooterCallBack.onStateFinish();
        mFooterCallBack.show(false);
    }

    private void startLoadMore() {
        mPullLoading = true;
        mFooterCallBack.show(true);
        mFooterCallBack.onStateRefreshing();
        if (mListener != null) {
            mListener.onLoadMore(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mLastY = mDownY;
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getRawY();
                float delta = y - mLastY;
                mLastY = y;
                if (!mPulling) {
                    float dx = ev.getRawX() - mDownX;
                    float dy = y - mDownY;
                    if (Math.abs(dy) > mTouchSlop && (!mMoveForHorizontal || Math.abs(dy) > Math.abs(dx))) {
                        if (dy > 0 && canPull() && !canContentScroll(-1)) {
                            mPulling = true;
                            // The content stops handling this gesture; the header takes it.
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        } else if (dy < 0 && mPullLoadEnable && !mPullLoading && !canContentScroll(1)) {
                            startLoadMore();
                        }
                    }
                }
                if (mPulling) {
                    moveHeader(delta * DRAG_RATE);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    releaseHeader();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canPull() {
        return mPullRefreshEnable && (mState == XRefreshViewState.STATE_NORMAL || mState == XRefreshViewState.STATE_READY);
    }

    /**
     * Whether any content child can still scroll up (direction -1) or down (1).
     */
    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooterView && child.getVisibility() == View.VISIBLE
                    && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void moveHeader(float delta) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mLastDelta = delta;
        int height = Math.max(0, (int) (mHeader.getLayoutParams().height + delta));
        setHeaderHeight(height);
        if (height >= mHeaderHeight) {
            if (mState != XRefreshViewState.STATE_READY) {
                mState = XRefreshViewState.STATE_READY;
                mHeader.onStateReady();
            }
        } else if (mState != XRefreshViewState.STATE_NORMAL) {
            mState = XRefreshViewState.STATE_NORMAL;
            mHeader.onStateNormal();
        }
        double percent = (double) height / mHeaderHeight;
        mHeader.onHeaderMove(percent, height, (int) delta);
        if (mListener != null) {
            mListener.onHeaderMove(percent, height);
        }
    }

    private void releaseHeader() {
        if (mListener != null) {
            mListener.onRelease(mLastDelta);
        }
        if (mState == XRefreshViewState.STATE_READY) {
            startRefresh();
        } else {
            animateHeaderTo(0, null);
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        lp.height = height;
        mHeader.setLayoutParams(lp);
    }

    private void animateHeaderTo(int height, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mHeader.getLayoutParams().height, height);
        mAnimator.setDuration(SCROLL_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        if (onEnd != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        mAnimator.start();
    }

    public interface XRefreshViewListener {

        public void onRefresh();

        /**
         * @param isSilence true when loading starts without the user asking
         */
        public void onLoadMore(boolean isSilence);

        /**
         * @param direction the last move before the finger left, > 0 downwards
         */
        public void onRelease(float direction);

        /**
         * @param headerMovePercent header height over the height that starts a refresh
         * @param offsetY           header height in pixels
         */
        public void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {

        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    /**
     * The pull-down header: a hint for the current phase over the time of the last refresh.
     */
    private class XRefreshViewHeader extends LinearLayout implements IHeaderCallBack {

        private TextView mHintText;
        private TextView mTimeText;

        XRefreshViewHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            int padding = DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 10);
            setPadding(0, 0, 0, padding);
            mHintText = new TextView(context);
            mHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mHintText.setTextColor(getResources().getColor(R.color.gray_textcolor));
            addView(mHintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mTimeText = new TextView(context);
            mTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTimeText.setTextColor(getResources().getColor(R.color.gray_textcolor));
            mTimeText.setVisibility(View.GONE);
            addView(mTimeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            onStateNormal();
        }

        @Override
        public void onStateNormal() {
            mHintText.setText("下拉刷新");
        }

        @Override
        public void onStateReady() {
            mHintText.setText("松开刷新");
        }

        @Override
        public void onStateRefreshing() {
            mHintText.setText("正在刷新...");
        }

        @Override
        public void onStateFinish() {
            mHintText.setText("刷新完成");
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY, int moveY) {
        }

        /**
         * A time of 0 or less means no refresh yet and hides the line.
         */
        @Override
        public void setRefreshTime(long time) {
            if (time <= 0) {
                mTimeText.setVisibility(View.GONE);
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            mTimeText.setText("上次刷新：" + format.format(new Date(time)));
            mTimeText.setVisibility(View.VISIBLE);
        }

        @Override
        public int getHeaderHeight() {
            return mHeaderHeight;
        }

        @Override
        public void show() {
            setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            setVisibility(View.GONE);
        }
    }
}
