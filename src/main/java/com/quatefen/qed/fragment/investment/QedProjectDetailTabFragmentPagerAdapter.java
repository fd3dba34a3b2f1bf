/*
 * Feeds a ViewPager of project detail tabs, one page for each QedTabType in the list, each page a
 * CommonFragment that loads a web page for the given project id. Both page URLs are built once in
 * the constructor. Created fragments are cached by position in a SparseArray, so getItem and
 * getListFragment return the same instance until destroyItem removes it.
 */
package com.quatefen.qed.fragment.investment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;
import com.quatefen.qed.util.UtilTool;

import java.util.List;

public class QedProjectDetailTabFragmentPagerAdapter extends
FragmentStatePagerAdapter {

	private List<QedTabType> msgList;
	private onPageFragmentRequestDataListener mListener;
	/**
	 * Holds only pages that the pager has created and not yet destroyed.
	 */
	private SparseArray<CommonFragment> mPageReferenceMap = new SparseArray<CommonFragment>();
	private String url1, url2;
	private String path;

	public QedProjectDetailTabFragmentPagerAdapter(FragmentActivity activity,
			FragmentManager fm, List<QedTabType> msgList,
			onPageFragmentRequestDataListener onPageFragmentRequestDataListener,String pid) {
		super(fm);
		this.msgList = msgList;
		this.mListener = onPageFragmentRequestDataListener;
		path = "http://native.lending.example/3.6.1";
        // pid and the user info are encoded with UtilTool.toUTF8 before going into the query
        // string; the user info is captured once here, so later changes do not reach these URLs.
        url1 = path + "/view/project/detail.php?pid="+UtilTool.toUTF8(pid)+"&userinfo="+UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
		url2 = path + "/view/project/investor.php?pid="+UtilTool.toUTF8(pid)+"&userinfo="+UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
	}

	@Override
	public BaseFragment getItem(int position) {
		QedTabType msgType = msgList.get(position);
		// Reusing the cached instance keeps a single fragment per position while it lives.
		CommonFragment fragment = mPageReferenceMap.get(position);
		if (fragment == null) {
			Bundle mArgs = new Bundle();
			//各种类型
			if (QedTabType.QED_PROJECT_DETAIL_ONE == msgType) {
				fragment = new CommonFragment();
				// The tab type is passed to the fragment as its enum ordinal.
				mArgs.putInt("KEY_COMMON_TYPE", msgType.ordinal());
				mArgs.putString(ViewConstant.PAGES_URL, url1);
			} else if (QedTabType.QED_PROJECT_DETAIL_TWO == msgType) {
				fragment = new CommonFragment();
				mArgs.putInt("KEY_COMMON_TYPE", msgType.ordinal());
				mArgs.putString(ViewConstant.PAGES_URL, url2);
			} 
			//标识去掉头部
			mArgs.putBoolean(ViewConstant.IS_SHOW_HEAD, false);
			fragment.setArguments(mArgs);
			mPageReferenceMap.put(position, fragment);
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		// Removing the entry makes the next getItem build a fresh fragment instead of returning
		// the destroyed one.
		mPageReferenceMap.remove(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Tab titles come from each type's getName.
		return msgList.get(position).getName();
	}

	public interface onPageFragmentRequestDataListener {

		void onSearch(CommonFragment fragment, int position,  boolean isMore);
	}

	public BaseFragment getListFragment(int position) {
		// Returns null for a position whose fragment is not currently created.
		return mPageReferenceMap.get(position);
	}

}
