/*
 * Fills a withdrawal-record list from four parallel string lists, one row per entry of
 * data_str_list. The row position indexes every list, so the fee, status and amount lists must
 * hold at least as many entries as data_str_list. Rows reuse recycled views through a ViewHolder
 * stored as the view tag.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.Utils;

import java.util.List;

/**
 * 提现记录界面适配器
 * 
 */
class CoutNoteAdapter extends BaseAdapter {
	/**
	 * The lists are held by reference, not copied, so caller changes show up once the adapter is
	 * notified.
	 */
	List<String> fee_list;
	List<String> data_str_list;
	List<String> aduit_staus_list;
	List<String> amount_list;
	private LayoutInflater mInflater;
	private Context context;

	public CoutNoteAdapter(List<String> fee_list, List<String> data_str_list,
			List<String> aduit_staus_list, List<String> amount_list,
			Context context) {
		this.context = context;
		this.fee_list = fee_list;
		this.data_str_list = data_str_list;
		this.aduit_staus_list = aduit_staus_list;
		this.amount_list = amount_list;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A list that Utils.isExtNull flags yields zero rows; the other three lists are not
		// checked.
		return Utils.isExtNull(data_str_list) ? 0 : data_str_list.size();
	}

	@Override
	public String getItem(int position) {
		return data_str_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflation and the four view lookups happen only for new rows; recycled rows read the
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			// A null parent inflates the item without attaching it to the list or using its layout
			// parameters.
			convertView = mInflater.inflate(R.layout.asset_advance_listitem,
					null);
			holder.advance_time = (TextView) convertView
					.findViewById(R.id.advance_time);
			holder.advance_money = (TextView) convertView
					.findViewById(R.id.advance_money);
			holder.advance_fee = (TextView) convertView
					.findViewById(R.id.advance_fee);
			holder.advance_status = (TextView) convertView
					.findViewById(R.id.advance_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every list is read at the same position; a shorter list throws IndexOutOfBoundsException
		// here.
		holder.advance_time.setText(data_str_list.get(position));
		holder.advance_money.setText(amount_list.get(position));
		holder.advance_status.setText(aduit_staus_list.get(position));
		holder.advance_fee.setText(fee_list.get(position));
		return convertView;

	}

	static class ViewHolder {

		TextView advance_time, advance_money, advance_status, advance_fee;

	}

}
