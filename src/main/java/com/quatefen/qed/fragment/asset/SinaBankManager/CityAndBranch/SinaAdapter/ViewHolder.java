/*
 * Holds the five child views of one bank_info row so SinaBankTypeAdapter looks them up only once
 * per inflated row.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView bank_img;
	TextView bank_name;
	TextView first_time_limit_money;
	TextView one_day_limit_money;
	TextView one_time_limit_money;
}
