package com.quatefen.qed.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host of fragments. Each tab is a fragment class, shown in the android:id/tabcontent frame
 * inside this view, and a tab view of the layout (its id given to addTab), selected while its tab
 * is current. Tabs are added first, then setUp; the caller switches with setCurrentTabByTag.
 */
public class ComFragmentTabHost extends FrameLayout {

    public static class TabInfo {
        public final String tag;
        private final Class<?> clss;
        private final Bundle args;
        private final int viewId;
        private Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, int viewId) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.viewId = viewId;
        }
    }

    private final List<TabInfo> mTabs = new ArrayList<TabInfo>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private TabInfo mCurrentTab;

    public ComFragmentTabHost(Context context) {
        super(context);
    }

    public ComFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(String tag, Class<?> clss, Bundle args, int viewId) {
        mTabs.add(new TabInfo(tag, clss, args, viewId));
    }

    /**
     * Fragments the manager restored (the activity was made again) are taken back by their tags
     * and detached until their tab is chosen. A host laid out gone (qed_home_layout, whose other
     * views serve A's MainActivity) shows itself here.
     */
    public void setUp(Context context, FragmentManager manager) {
        mContext = context;
        mFragmentManager = manager;
        setVisibility(VISIBLE);
        FragmentTransaction ft = null;
        for (TabInfo tab : mTabs) {
            tab.fragment = manager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isDetached()) {
                if (ft == null) {
                    ft = manager.beginTransaction();
                }
                ft.detach(tab.fragment);
            }
        }
        if (ft != null) {
            ft.commit();
        }
    }

    /**
     * As a tab host does: the first tab added is current when the host shows, unless the caller
     * chose one before.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentTab == null && mFragmentManager != null && !mTabs.isEmpty()) {
            setCurrentTabByTag(mTabs.get(0).tag);
        }
    }

    public void setCurrentTabByTag(String tag) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        if (newTab == null || newTab == mCurrentTab) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentTab != null && mCurrentTab.fragment != null) {
            ft.detach(mCurrentTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
            ft.add(android.R.id.tabcontent, newTab.fragment, newTab.tag);
        } else {
            ft.attach(newTab.fragment);
        }
        ft.commit();
        mCurrentTab = newTab;
        for (TabInfo tab : mTabs) {
            View view = findViewById(tab.viewId);
            if (view != null) {
                view.setSelected(tab == newTab);
            }
        }
    }

    public TabInfo getCurrentTab() {
        return mCurrentTab;
    }

    public String getCurrentTabTag() {
        return mCurrentTab != null ? mCurrentTab.tag : null;
    }
}
