/*
 * Supplies the pages of a tabbed ViewPager in which each tab is a CommonFragment that loads a web
 * page. The constructor builds two page URLs once, from a fixed base path plus the user info
 * returned by UtilTool.getNative2H5TotalInfo(). getItem looks up the tab type at the requested
 * position, picks the matching URL and passes it to a new fragment through its arguments. Created
 * fragments are cached by position until destroyItem drops them, and getListFragment reads that
 * cache.
 */
package com.quatefen.qed.fragment.asset;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;

import java.util.List;

public class QedGiftTabFragmentPagerAdapter extends FragmentStatePagerAdapter {

	public interface onPageFragmentRequestDataListener {
		void onSearch(CommonFragment page, int index, boolean needManualInput);
	}
	
	private onPageFragmentRequestDataListener mListener;
	/** 记录下当前viewpage驻留的页面引用 */
	private SparseArray<CommonFragment> mPageReferenceMap = new SparseArray<CommonFragment>();
	/**
	 * Tab types in display order; its size is the page count and each entry's name is the tab
	 * title, so a position indexes straight into it.
	 */
	private List<QedTabType> msgList;
	private String path;
	private String msgUrl1;
	private String msgUrl2;
	final String userName = AutoLoginUtil
			.getUserSetting(AutoLoginUtil.OPTION_USER_ACCOUNT_NAME);
	final String userPwd = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_PWD);

	public QedGiftTabFragmentPagerAdapter(FragmentManager fm,
			List<QedTabType> msgList,onPageFragmentRequestDataListener listener) {
			super(fm);
			this.msgList = msgList;
			this.mListener = listener;
			path = "http://h5.app.example/3.6.1";
			// Both URLs are fixed here, so user info that changes after construction does not
			// reach pages this adapter creates later.
			msgUrl2=path+"/view/gift/cash.php?userinfo="+UtilTool.getNative2H5TotalInfo()+"&header=hide";
			LogUtil.d("msgUrl1111111111111111111"+msgUrl1);
			msgUrl1=path+"/view/gift/reclist.php?userinfo="+UtilTool.getNative2H5TotalInfo()+"&header=hide";
	}

	@Override
	public BaseFragment getItem(int position) {
		QedTabType msgType = msgList.get(position);
		// A fragment still in the cache is returned as is, so repeated calls for a resident page
		// give the same instance.
		CommonFragment fragment = mPageReferenceMap.get(position);
		if (fragment == null) {
			Bundle strategyBundle = new Bundle();

			// QED_GIFT_ONE gets the first URL and QED_GIFT_TWO the second; the enum ordinal is
			// stored under KEY_COMMON_TYPE next to the URL.
			if (QedTabType.QED_GIFT_ONE == msgType ) {
				fragment = new CommonFragment();
				strategyBundle
						.putInt("KEY_COMMON_TYPE", msgType.ordinal());
				strategyBundle.putString(ViewConstant.PAGES_URL, msgUrl1);
			} else if (QedTabType.QED_GIFT_TWO == msgType ) {
				fragment = new CommonFragment();
				strategyBundle
						.putInt("KEY_COMMON_TYPE", msgType.ordinal());
				strategyBundle.putString(ViewConstant.PAGES_URL, msgUrl2);
			}
			fragment.setArguments(strategyBundle);

			// 记录下当前待用的页面引用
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
		// The cache entry is removed after the superclass releases the page, so the next getItem
		// for that position builds a fresh fragment.
		super.destroyItem(container, position, object);
		mPageReferenceMap.remove(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return msgList.get(position).getName();
	}

	/**
	 * Returns null for a position whose page has not been created yet or has already been
	 * destroyed.
	 */
	public BaseFragment getListFragment(int position) {
		return mPageReferenceMap.get(position);
	}
}
