/*
 * Supplies the message tabs to a pager: one page per entry in msgList, titled with the entry's
 * name, with the fragment class chosen by the tab type. Created fragments are kept in a
 * SparseArray keyed by position, so getItem returns the cached one while it lives and
 * getListFragment lets callers reach a live page. destroyItem drops the entry, so the next getItem
 * for that position builds a new fragment.
 */
package com.quatefen.qed.fragment.msg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;
import com.quatefen.qed.fragment.home.msg.QedMsgActFragment;
import com.quatefen.qed.fragment.home.msg.QedMsgProjectFragment;
import com.quatefen.qed.fragment.home.msg.QedMsgSystemFragment;

import java.util.List;

/**
 * 我的消息主页面左右滑动适配器
 */
public class QedMsgTabFragmentPagerAdapter extends FragmentStatePagerAdapter {
	final String userName=AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_ACCOUNT_NAME);
	final String userPwd=AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_PWD);
	private List<QedTabType> msgList;
	/**
	 * Holds only pages that have not been destroyed; getListFragment returns null for any other
	 * position.
	 */
	private SparseArray<Fragment> mPageReferenceMap = new SparseArray<Fragment>();
	private onPageFragmentRequestDataListener mListener;
	private String path;

	public QedMsgTabFragmentPagerAdapter(FragmentManager fm,
			List<QedTabType> msgList, onPageFragmentRequestDataListener listener) {
		super(fm);
		this.msgList=msgList;
		this.mListener=listener;
		path="http://native.msgcenter.example/3.6.1";
	}

	@Override
	public BaseFragment getItem(int position) {
		QedTabType msgType = msgList.get(position);
		BaseFragment fragment = (BaseFragment) mPageReferenceMap.get(position);
		if (fragment == null) {
			// A tab type that matches none of the three branches leaves fragment null, and that
			// null is cached and returned.
			if(QedTabType.QED_MY_MSG_ONE==msgType){
				fragment =new QedMsgActFragment();
			}else if(QedTabType.QED_MY_MSG_TWO==msgType){
				fragment =new QedMsgSystemFragment();
			}
			else if(QedTabType.QED_MY_MSG_THREE==msgType){
				fragment =new QedMsgProjectFragment();
			}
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
		// Without this removal, the next getItem would hand back the fragment that was just
		// destroyed.
		mPageReferenceMap.remove(position);
	}
	@Override
	public CharSequence getPageTitle(int position) {
		return msgList.get(position).getName();
	}
	public BaseFragment getListFragment(int position) {
		return (BaseFragment) mPageReferenceMap.get(position);
	}
	/**
	 * 分页fragment数据请求接口
	 */
	public interface onPageFragmentRequestDataListener{
		/**
		 * Fragment项目交易类数据回调
		 * @param fragment
		 * @param bundle
		 */
		public void onGetData(CommonFragment fragment,Bundle bundle);
	}
}
