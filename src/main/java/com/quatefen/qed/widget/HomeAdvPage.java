/*
 * A banner widget that, once inflated, fetches advert entries from the server, turns each into an
 * AdvModel and shows them as swipeable images in a ViewPager bound to a CommonTabIndicatorLayout
 * with one dot per page. The pager, indicator and image list stay null until the first successful
 * response, which is why updateAdvImg and the runnable check for null. A Handler-posted runnable
 * auto-advances the pages while the window is visible. During a drag the swipe direction goes into
 * the left and right flags, which are reported through ChangeViewCallback when the pager settles.
 * Tapping an image opens H5UserActivity for that advert.
 */
package com.quatefen.qed.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;

import com.quatefen.qed.datamodel.advertising.AdvModel;
import com.quatefen.qed.datamodel.ResponseList.UserBaseInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeAdvPage extends FrameLayout {
    private static final String TAG = "HomeAdvPage";

    private BaseFragmentActivity mActivity;
    private ViewPager mAdvPager;
    private CommonTabIndicatorLayout mAdvIndLayout;
    private List<ImageView> mAdvImgs;
    private Handler mHander = new Handler();
    private AdvImgRunnable mAdvImgRunnable = new AdvImgRunnable();
    private boolean mIsAdvRunnableAlive = false;
    private String path;
    private String token;
    /**
     * Direction flags: left is set while the drag offset grows and right while it shrinks. Both
     * are cleared after being reported on settling.
     */
    private boolean left = false;
    private boolean right = false;
    float x;

    private ChangeViewCallback changeViewCallback;

    private List<AdvModel> adverts = new ArrayList<AdvModel>();

    /**
     * Adverts in response order. The click handler indexes this list by pager position, so its
     * order must match mAdvImgs.
     */
    private List<AdvModel> list = new ArrayList<AdvModel>();

    /**
     * changeView receives the left/right flags once per swipe, at the moment the pager starts
     * settling.
     */
    public interface ChangeViewCallback {
        void changeView(boolean lefts, boolean rights);
        void getCurrentPageIndex(int i);
    }


    public HomeAdvPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HomeAdvPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAdvPage(Context context) {
        this(context, null);
    }

    /**
     * The request is sent only after inflation, so the response handler can find adv_pager and
     * adv_indicator among the children.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initAdvPager();
    }

    private void initAdvPager() {
        getavdImgData();
    }

    /**
     * Sends the advert request with an empty string argument; all view setup happens inside
     * onSuccess.
     */
    private void getavdImgData() {
        HttpSenderPostCallBack<JSONObject> callBack =
                new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Each element of "data" needs imageUrl, detailUrl and title. If one is
                    // missing, getString throws, the loop stops, and entries parsed before it stay
                    // in the list while the view setup below still runs.
                    JSONArray jsonArray = (JSONArray)result.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AdvModel adv = new AdvModel();
                        JSONObject jo = (JSONObject) jsonArray.get(i);
                        adv.imageUrl = jo.getString("imageUrl");
                        adv.detailUrl = jo.getString("detailUrl");
                        adv.title = jo.getString("title");
                        list.add(adv);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
                mAdvIndLayout = (CommonTabIndicatorLayout) findViewById(R.id.adv_indicator);
                // The image list is created before setAdapter because the adapter's getCount reads
                // its size.
                mAdvImgs = new ArrayList<>();
                mAdvPager.setAdapter(mAdvAdapter);
                mAdvIndLayout.setViewPager(mAdvPager);
                // Builds one page per parsed entry; with an empty "data" array the pager simply
                // has no pages.
                updateAdvImg(list);
            }

            @Override
            public void onFail(JSONObject error) {

            }
        };
        ModuleManager.getQedSender().getImgs(callBack,"");
    }

    public void initActivity(BaseFragmentActivity activity) {
        mActivity = activity;
        LogUtil.d("HomeAdvPage------initActivity");
    }

    private void advImgTaskStop() {
        if (mHander != null) {
            LogUtil.d("advImgTaskStop------------------>");
            mIsAdvRunnableAlive = false;
            mHander.removeCallbacks(mAdvImgRunnable);
        }
    }

    /**
     * Removing first keeps repeated VISIBLE events from stacking two loops. The first tick comes
     * after 4000 ms, and only if this view itself is VISIBLE.
     */
    private void advImgTaskResume() {
        if (getVisibility() == View.VISIBLE
                && mHander != null) {
            mHander.removeCallbacks(mAdvImgRunnable);
            mIsAdvRunnableAlive = true;
            mHander.postDelayed(mAdvImgRunnable, 4000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.d(TAG + "-----onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.d(TAG + "-----onDetachedFromWindow");
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtil.d(TAG + "-----onVisibilityChanged,visibility:"+visibility);
    }

    /**
     * The only place auto-advance starts or stops. Leaving the window stops it; coming back
     * restarts it with a fresh 4000 ms delay.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        LogUtil.d(TAG + "-----onWindowVisibilityChanged,visibility:"+visibility);
        if (visibility == VISIBLE) {
            advImgTaskResume();
        } else {
            advImgTaskStop();
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtil.d(TAG + "-----onFocusChanged");
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtil.d(TAG + "-----onFocusChanged,onWindowFocusChanged:"+hasWindowFocus);
    }

    /**
     * Auto-advance tick that moves to the next page, wraps to the first, and reschedules itself.
     */
    class AdvImgRunnable implements Runnable {

        private int i = 0;

        public void setId(int id) {
            i = id;
        }

        @Override
        public void run() {
            // Reading the pager's current item makes each tick continue from where a manual swipe
            // left off. This overrides any value given to setId.
            if (mAdvPager != null) {
                i = mAdvPager.getCurrentItem();
            }

            i++;
            LogUtil.d("AdvImgRunnable--i--->" + i);
            // Wrap-around example: with 3 images on page 2, i becomes 3, which is at least the
            // size, so it resets to 0.
            if (mAdvImgs != null && i >= mAdvImgs.size()) {
                i = 0;
            }

            // The page change goes through the indicator, which the pager was bound to in
            // onSuccess.
            if (mAdvIndLayout != null) {
                mAdvIndLayout.setCurrentItem(i);
            }

            // Reposts itself every 3000 ms until advImgTaskStop removes it.
            mHander.postDelayed(this, 3000L);
        }

    }

    /**
     * Returns silently before the views are found. Otherwise it rebuilds the indicator children
     * and the image list from scratch, so calling it again does not duplicate pages.
     */
    public void updateAdvImg(List<AdvModel> list) {
        if (mAdvIndLayout == null) {
            return;
        }
        mAdvIndLayout.removeAllViews();
        mAdvImgs.clear();

        for (int i = 0; i < list.size(); i++) {
            AdvModel model = list.get(i);
            ImageView imageView =
                    new ImageView(AppContext.getInstance());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // An empty imageUrl still produces a blank page, which keeps page positions aligned
            // with the advert list.
            if (!TextUtils.isEmpty(model.imageUrl)) {
                ImageLoader.getInstance().displayImage(
                        model.imageUrl, imageView,
                        AsyncImageLoaderHelper.getQedDispalyImageOption(),
                        AsyncImageLoaderHelper.getQedImageLoadingListener());
            }
            imageView.setTag(model);
            mAdvImgs.add(imageView);
        }
        mAdvIndLayout.hideSlideBlock(true);
        mAdvIndLayout.setOnTabItemChangeListener(
                new CommonTabIndicatorLayout.onTabItemChangeListener() {
                    ImageView dot;
                    @Override
                    public void selectItem(boolean isclick, View selectedItemView, int position, int itemCount) {

                    }

                    // Adds itemCount dot views, each with 5 px margins on both sides, into the
                    // indicator layout.
                    @Override
                    public void addAllItems(int itemCount) {
                        //添加dot
                        for (int i = 0; i < itemCount; i++) {
                            dot = new ImageView(AppContext.getInstance());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.rightMargin = 5;
                            lp.leftMargin = 5;
                            dot.setImageResource(R.drawable.dot_scroll_selector);
                            mAdvIndLayout.addView(dot, lp);
                        }
                    }
                });
        mAdvIndLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            boolean isScrolled = false;
            int scrollValue = 0;
            int position = 0;

            // Remembers the last selected page as the base for the direction-driven setCurrentItem
            // calls below.
            @Override
            public void onPageSelected(int select) {
                super.onPageSelected(select);
                position = select;
            }

            // Acts only while dragging. It compares this pixel offset with the previous one: at
            // position 2, offsets 40 then 90 set left and select page 3, while 90 then 40 set
            // right and select page 1. scrollValue is updated on every call.
            @Override
            public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
                if (isScrolled) {
                    if (scrollValue > positionOffsetPixels) {
                        right = true;
                        left = false;
                        mAdvIndLayout.setCurrentItem(position - 1);
                    } else if (scrollValue < positionOffsetPixels) {
                        right = false;
                        left = true;
                        mAdvIndLayout.setCurrentItem(position + 1);
                    } else {
                        left = false;
                        right = false;
                    }
                }
                scrollValue = positionOffsetPixels;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // 1 and 2 are ViewPager's dragging and settling states; any other state ends
                // direction tracking.
                if (state == 1) {
                    isScrolled = true;
                } else {
                    isScrolled = false;
                }

                // The flags are reported once when settling begins and then cleared, so the
                // getters read false afterwards.
                if(state == 2){
                    if(changeViewCallback != null){
                        changeViewCallback.changeView(left, right);
                    }
                    left = false;
                    right = false;
                }
            }

        });
        // getItemPosition returns POSITION_NONE, so this notify makes the pager recreate every
        // page from the rebuilt list.
        mAdvAdapter.notifyDataSetChanged();
        mAdvIndLayout.notifyDataSetChanged();
    }

    public void setChangeViewCallback(ChangeViewCallback cbk) {
        changeViewCallback = cbk;
    }

    /**
     * Pages are the prebuilt ImageViews in mAdvImgs; the adapter hands out the same objects
     * instead of creating new ones.
     */
    private PagerAdapter mAdvAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mAdvImgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
            LogUtil.d("advadapter-destoryItem:"+position);
        }

        @Override
        public int getItemPosition(Object object) {
            LogUtil.d("advadapter-getItemPosition:"+object);
            return POSITION_NONE;
        }

        // Returns the stored ImageView for this position and reattaches a click listener bound to
        // that position each time the page is created.
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            path = "http://native.app.example/3.6.1";
            final ImageView child = mAdvImgs.get(position);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every branch opens H5UserActivity with the detailUrl and title of the advert
                    // at the tapped position.
                    switch (position) {
                        case 0:
                            if (SessionCache.getInstance()
                                    .get(SessionCache.SessionCacheEnum.loginStatusEnum)
                                    == SessionCache.LoginStatusEnum.MemberLogin) {

                                Intent i = new Intent();
                                // For a logged-in member, "userinfo=" plus
                                // UtilTool.getNative2H5TotalInfo() is appended with no separator.
                                // A detailUrl ending in "?a=1&" therefore yields
                                // "?a=1&userinfo=...".
                                i.putExtra("url", list.get(0).detailUrl + "userinfo=" + UtilTool.getNative2H5TotalInfo());
                                i.putExtra("title", list.get(0).title);
                                i.setClass(getContext(), H5UserActivity.class);
                                getContext().startActivity(i);
                            }else {

                                Intent i = new Intent();
                                i.putExtra("url",list.get(0).detailUrl);
                                i.putExtra("title",list.get(0).title);
                                i.setClass( getContext(),H5UserActivity.class);
                                getContext().startActivity(i);

                            }
                            break;
                        case 1:
                            if (SessionCache.getInstance()
                                    .get(SessionCache.SessionCacheEnum.loginStatusEnum)
                                    == SessionCache.LoginStatusEnum.MemberLogin) {

                                toH5(list.get(1).detailUrl + "userinfo=" + UtilTool.getNative2H5TotalInfo(), list.get(1).title);
                            }else {
                                toH5(list.get(1).detailUrl ,list.get(1).title);
                            }
                            break;
                        case 2:
                            if (SessionCache.getInstance()
                                    .get(SessionCache.SessionCacheEnum.loginStatusEnum)
                                    == SessionCache.LoginStatusEnum.MemberLogin) {

                                toH5(list.get(2).detailUrl + "userinfo=" + UtilTool.getNative2H5TotalInfo(), list.get(2).title);
                            }else {
                                toH5(list.get(2).detailUrl, list.get(2).title);
                            }
                            break;
                        case 3:
                            if (SessionCache.getInstance()
                                    .get(SessionCache.SessionCacheEnum.loginStatusEnum)
                                    == SessionCache.LoginStatusEnum.MemberLogin) {

                                toH5(list.get(3).detailUrl + "userinfo=" + UtilTool.getNative2H5TotalInfo(), list.get(3).title);
                            }else {
                                toH5(list.get(3).detailUrl, list.get(3).title);
                            }
                            break;
                        case 4:
                            if (SessionCache.getInstance()
                                    .get(SessionCache.SessionCacheEnum.loginStatusEnum)
                                    == SessionCache.LoginStatusEnum.MemberLogin) {

                                toH5(list.get(4).detailUrl + "userinfo=" + UtilTool.getNative2H5TotalInfo(), list.get(4).title);
                            }else {
                                toH5(list.get(4).detailUrl, list.get(4).title);
                            }
                            break;
                        // Positions beyond 4 take the same route, using the tapped position
                        // directly.
                        default:
                            if (SessionCache.getInstance()
                                    .get(SessionCache.SessionCacheEnum.loginStatusEnum)
                                    == SessionCache.LoginStatusEnum.MemberLogin) {

                                toH5(list.get(position).detailUrl + "userinfo=" + UtilTool.getNative2H5TotalInfo(), list.get(position).title);
                            }else {
                                toH5(list.get(position).detailUrl, list.get(position).title);
                            }
                            break;
                    }
                }

                private void toInvest() {
                    LogUtil.d("instantiateItem-----" + position);
                    Bundle bundle = new Bundle();
                    UserBaseInfo userBaseInfo = new UserBaseInfo();
                    token = userBaseInfo.token;

                    LogUtil.d("token--------------------->>>>>123");

                    bundle.putString("TOURIST_TOKEN", token);
                }

                // Starts H5UserActivity from the view's context, passing the URL and title as the
                // "url" and "title" extras.
                private void toH5(String url1,String info) {
                    Intent i = new Intent();
                    i.putExtra("url",url1);
                    i.putExtra("title",info);
                    i.setClass( getContext(),H5UserActivity.class);
                    getContext().startActivity(i);
                }
            });

            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // A reused ImageView still held by a previous container is detached first.
            if (child.getParent() != null) {
                LogUtil.d("instantiateItem---parent is not null");
                ViewGroup c = (ViewGroup) child.getParent();
                c.removeView(child);
            }

            container.addView(child);
            return child;
        }
    };

    public boolean getMoveRight(){
        return right;
    }

    public boolean getMoveLeft(){
        return left;
    }
}
