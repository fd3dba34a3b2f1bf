/*
 * Adapts a list of MyFinanceModel entries to rows that show amount, audit status and creation
 * time. Row views are reused through the inner viewHolder, which is stored as each row's tag. The
 * adapter keeps the caller's own list reference, so changes to that list appear after
 * notifyDataSetChanged.
 */
package com.quatefen.qed.fragment.finance.myfinance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;

import java.util.ArrayList;
import java.util.List;

import qed.business.finance.model.MyFinanceModel;

class FinanListAdapter extends BaseAdapter {
    private Context context;
    private List<MyFinanceModel> modeList = new ArrayList<MyFinanceModel>();
    LayoutInflater inflater;

    public FinanListAdapter(Context context, List<MyFinanceModel> modeList) {
        this.context = context;
        // modeList must not be null, since getCount calls size on it.
        this.modeList = modeList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return modeList.size();
    }

    @Override
    public Object getItem(int position) {
        return modeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id follows the position rather than the item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder = null;
        // A new row is inflated only when no recycled view is given; otherwise the holder saved in
        // the view's tag supplies the child views.
        if (convertView == null) {
            holder = new viewHolder();
            convertView = inflater.inflate(R.layout.my_finan_list_item, null);
            holder.finan_money = (TextView) convertView.findViewById(R.id.finan_money);
            holder.tv_finan_status = (TextView) convertView.findViewById(R.id.tv_finan_status);
            holder.finance_time = (TextView) convertView.findViewById(R.id.finance_time);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        holder.finan_money.setText(modeList.get(position).financing_amount);
        holder.tv_finan_status.setText(modeList.get(position).audit_status);
        // The three known statuses pick a grey, green or yellow background. A null or any other
        // status leaves the current background, which on a reused row is the one set for an
        // earlier item.
        if (modeList.get(position).audit_status != null) {
            if (modeList.get(position).audit_status.equals("审核不通过")) {
                holder.tv_finan_status.setBackgroundResource(R.drawable.background_assign_galy);
            } else if (modeList.get(position).audit_status.equals("审核通过")) {
                holder.tv_finan_status.setBackgroundResource(R.drawable.background_assign_green);
            } else if (modeList.get(position).audit_status.equals("审核中")) {
                holder.tv_finan_status.setBackgroundResource(R.drawable.background_assign_yellow);
            }
        }
        holder.finance_time.setText(modeList.get(position).create_time_str);
        return convertView;
    }

    class viewHolder {
        TextView finan_money;
        TextView tv_finan_status;
        TextView finance_time;
    }
}
