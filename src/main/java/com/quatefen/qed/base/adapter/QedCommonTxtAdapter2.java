package com.quatefen.qed.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字列表通用的adapter: one text row per string (the pickers' periods and rates).
 */
public class QedCommonTxtAdapter2 extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<String> mList = new ArrayList<String>();

	public QedCommonTxtAdapter2(Context context, ArrayList<String> list) {
		mInflater = LayoutInflater.from(context);
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public String getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(mList.get(position));
		return convertView;
	}
}
