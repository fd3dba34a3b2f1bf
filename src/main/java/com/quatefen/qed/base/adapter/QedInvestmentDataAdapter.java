/*
 * Binds a list of Allitem records to ListView rows, one row per entry. Each row shows the
 * repayment state, the invested share and the total principal plus interest as text. Rows are
 * inflated once and then reused, with a ViewHolder kept in each view's tag so that recycled rows
 * skip the findViewById lookups.
 */
package com.quatefen.qed.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.util.Allitem;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部项目通用的adapter （适用于单个ListView中包含一种item的详细信息）
 * 
 * 
 */
public class QedInvestmentDataAdapter extends BaseAdapter {

	private LayoutInflater					mInflater;
	private List<Allitem>					mAlldata	= new ArrayList<Allitem>();

	public QedInvestmentDataAdapter(Context context, List<Allitem> allData) {
		mInflater = LayoutInflater.from(context);
		// The caller's list replaces the empty default and is read directly, so changes the caller
		// makes to it show after notifyDataSetChanged.
		mAlldata = allData;
	}

	@Override
	public int getCount() {
		return mAlldata.size();
	}

	@Override
	public Object getItem(int postion) {
		return postion;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		if (convertView == null) {
			// Inflated without a parent, so the layout parameters on the row's root element in XML
			// are not applied.
			convertView = mInflater.inflate(R.layout.all_investment_list_item, null);
			viewHolder = new ViewHolder();

			viewHolder.pay_state = (TextView) convertView.findViewById(R.id.pay_state);

			viewHolder.Investment_financing_amount = (TextView) convertView
					.findViewById(R.id.Investment_financing_amount);

			viewHolder.amount = (TextView) convertView.findViewById(R.id.amount);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row already carries the holder that was set when it was first inflated.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 还款状态
		viewHolder.pay_state.setText(mAlldata.get(position).getPay_state());
		// 投资份额
		viewHolder.Investment_financing_amount.setText(mAlldata.get(position).getInvestment_financing_amount());
		// 共得本息
		viewHolder.amount.setText(mAlldata.get(position).getAmount());

		return convertView;
	}

	class ViewHolder {

		/**
		 * 还款状态
		 */
		TextView	pay_state;

		/**
		 * 投资份额
		 */
		TextView	Investment_financing_amount;

		/**
		 * 共得本息
		 */
		TextView	amount;
	}

}
