/*
 * Feeds a list view with one row per bank, showing a logo, a name and three limit amounts taken at
 * the same position from parallel lists passed to the constructor. getView inflates a bank_info
 * row only when no recycled view is offered, keeps its child views in a ViewHolder stored as the
 * view's tag, and then fills them. The logo comes from getDrawable, which turns the integer code
 * held in bank_img into a drawable. The row count is the size of bank_name, so every other list
 * read in getView must be at least that long.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatefen.qed.R;

import java.util.ArrayList;

public class SinaBankTypeAdapter extends BaseAdapter {
	private Context context;
	ArrayList<String> bank_name;
	ArrayList<String> bank_char_code;
	ArrayList<String> first_time_limit_money;
	ArrayList<String> one_day_limit_money;
	ArrayList<String> one_time_limit_money;
	/**
	 * Integer codes, not resource ids: getView passes each one through getDrawable to pick the
	 * logo.
	 */
	ArrayList<Integer> bank_img;
	private LayoutInflater mInflater;

	public SinaBankTypeAdapter(ArrayList<Integer> bank_img, ArrayList<String> bank_name,
			ArrayList<String> bank_char_code,
			ArrayList<String> first_time_limit_money,
			ArrayList<String> one_day_limit_money,
			ArrayList<String> one_time_limit_money, Context context) {
		this.bank_name = bank_name;
		this.bank_char_code = bank_char_code;
		this.one_day_limit_money = one_day_limit_money;
		this.first_time_limit_money = first_time_limit_money;
		this.one_time_limit_money = one_time_limit_money;
		this.context = context;
		this.bank_img = bank_img;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Only bank_name sets the count, so a shorter image or limit list makes getView throw
		// IndexOutOfBoundsException at the first missing position.
		return bank_name.size();
	}

	@Override
	public String getItem(int position) {
		return bank_name.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	/**
	 * Lint's NewApi check is suppressed because getView calls View.setBackground, which needs API
	 * level 16.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so a new row is inflated and its
		// children are looked up once into the holder; recycled rows take the holder from their
		// tag and skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.bank_info, null);
			holder.bank_img = (ImageView) convertView
					.findViewById(R.id.bank_img);
			holder.bank_name = (TextView) convertView
					.findViewById(R.id.bank_name);
			holder.first_time_limit_money = (TextView) convertView
					.findViewById(R.id.first_time_limit_money);
			holder.one_time_limit_money = (TextView) convertView
					.findViewById(R.id.one_time_limit_money);
			holder.one_day_limit_money = (TextView) convertView
					.findViewById(R.id.one_day_limit_money);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every child is overwritten on each call, so a recycled row never keeps the previous
		// bank's values.
		holder.bank_img.setBackground(getDrawable(bank_img.get(position)));
		holder.bank_name.setText(bank_name.get(position));
		holder.first_time_limit_money.setText(first_time_limit_money
				.get(position));
		holder.one_day_limit_money.setText(one_day_limit_money.get(position));
		holder.one_time_limit_money.setText(one_time_limit_money.get(position));
		return convertView;
	}

	// Maps a bank id to its logo, falling back to a default image
	public Drawable getDrawable(int bank_img) {
		// Starts from the default drawable and lets the switch replace it; for example,
		// getDrawable(100552) returns bank_gs, while an unlisted code such as 1 keeps qed_asset6.
		Drawable d = context.getApplicationContext().getResources().getDrawable(R.drawable.qed_asset6);
		switch (bank_img) {
		case 100552:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_gs);
			break;
		case 100572:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_ny);
			break;
		case 100573:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_zg);
			break;
		case 100574:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_js);
			break;
		case 100575:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_zgyzcx);
			break;
		case 100578:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_zs);
			break;
		case 100579:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_pf);
			break;
		case 100580:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_xy);
			break;
		case 100581:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_hx);
			break;
		case 100582:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_gf);
			break;
		case 100583:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_ms);
			break;
		case 100584:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_zx);
			break;
		case 100585:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_gd);
			break;
		case 100589:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_pan);
			break;
		case 100594:
			d = context.getApplicationContext().getResources().getDrawable(R.drawable.bank_sh);
			break;
		// Codes outside the fifteen listed cases end here and keep the default set before the
		// switch.
		default:
			break;
		}
		return d;
	}
}
