/*
 * Supplies the pages for the "my investment" pager: position i maps to typeList entry i, giving a
 * CommonFragment whose arguments carry that type's ordinal under KEY_COMMON_TYPE and a title from
 * the type's getName. A SparseArray remembers the fragment created for each position; getItem
 * fills it and destroyItem clears the entry. getListFragment therefore returns a page only while
 * the pager keeps it instantiated, and null otherwise.
 */
package com.quatefen.qed.fragment.investment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;

import java.util.List;

public class MyInvestTabFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<QedTabType> typeList;
    private onPageFragmentRequestDataListener mListener;
    /** 每个位置对应的Fragment (Position => Fragment) **/
    private SparseArray<CommonFragment> mPageReferenceMap = new SparseArray<CommonFragment>();

    public MyInvestTabFragmentPagerAdapter(FragmentManager fm, List<QedTabType> msgList,
            onPageFragmentRequestDataListener listener) {
        super(fm);
        this.typeList = msgList;
        this.mListener = listener;
    }

    /**
     * Returns the cached fragment for pos if one exists; otherwise builds a new one, whatever
     * QED_MY_INVEST type sits at that position.
     */
    @Override
    public BaseFragment getItem(int pos) {
        QedTabType msgType = typeList.get(pos);
        CommonFragment fragment = mPageReferenceMap.get(pos);
        if (fragment == null) {
            Bundle mBundle = new Bundle();
            if (QedTabType.QED_MY_INVEST1 == msgType) {
                fragment = new CommonFragment();
                // The ordinal depends on the declaration order of QedTabType, so reordering the
                // enum changes the int the page receives.
                mBundle.putInt("KEY_COMMON_TYPE", msgType.ordinal());
            } else if (QedTabType.QED_MY_INVEST2 == msgType) {
                fragment = new CommonFragment();
                mBundle.putInt("KEY_COMMON_TYPE", msgType.ordinal());
            } else if (QedTabType.QED_MY_INVEST3 == msgType) {
                fragment = new CommonFragment();
                mBundle.putInt("KEY_COMMON_TYPE", msgType.ordinal());
            } else if (QedTabType.QED_MY_INVEST4 == msgType) {
                fragment = new CommonFragment();
                mBundle.putInt("KEY_COMMON_TYPE", msgType.ordinal());
            } else if (QedTabType.QED_MY_INVEST5 == msgType) {
                fragment = new CommonFragment();
                mBundle.putInt("KEY_COMMON_TYPE", msgType.ordinal());
            } else if (QedTabType.QED_MY_INVEST6 == msgType) {
                fragment = new CommonFragment();
                mBundle.putInt("KEY_COMMON_TYPE", msgType.ordinal());
            }
            fragment.setArguments(mBundle);
            // Caching by position lets getListFragment find the same instance the pager is
            // showing.
            mPageReferenceMap.put(pos, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The base class removes the fragment and saves its state once the page leaves the pager's
        // kept range; dropping the entry here means the next getItem for that position builds a
        // fresh fragment.
        mPageReferenceMap.remove(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the same list as the pages, so tab text and page content stay aligned
        // by position.
        return typeList.get(position).getName();
    }

    /**
     * Yields null for a position the pager has not created yet or has already destroyed.
     */
    public BaseFragment getListFragment(int id) {
        return mPageReferenceMap.get(id);
    }

    public interface onPageFragmentRequestDataListener {
        public void onSearch(CommonFragment pageFrag, int pageIndex, boolean isLoadingMore);
    }
}
