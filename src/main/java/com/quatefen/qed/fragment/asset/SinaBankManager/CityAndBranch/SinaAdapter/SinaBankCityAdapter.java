package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;

import java.util.List;

/**
 * One text row per name (province, city, area or sub-branch). setData swaps the list; the caller
 * then calls notifyDataSetChanged.
 */
public class SinaBankCityAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;
	private LayoutInflater mInflater;

	public SinaBankCityAdapter(List<String> list, Context context) {
		this.context = context;
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}

	public void setData(List<String> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public String getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityHolder holder;
		if (convertView == null) {
			holder = new CityHolder();
			convertView = mInflater.inflate(R.layout.sina_bank_address_recycler_item, null);
			holder.city = (TextView) convertView.findViewById(R.id.my_set_adresschoose_textview);
			convertView.setTag(holder);
		} else {
			holder = (CityHolder) convertView.getTag();
		}
		holder.city.setText(list.get(position));
		return convertView;
	}

	class CityHolder {
		TextView city;
	}
}
