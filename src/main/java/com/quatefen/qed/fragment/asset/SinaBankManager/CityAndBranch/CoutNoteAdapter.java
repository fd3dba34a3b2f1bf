/*
 * Binds four index-aligned string lists (creation date, audit status, amount and fee) to rows of
 * the asset_advance_listitem layout. The row count follows the date list, and each row reads all
 * four lists at the same position. Row views are reused through a ViewHolder kept in the view's
 * tag, so the findViewById lookups run only when a row is first inflated.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.util.UtilTool;

import java.util.List;

class CoutNoteAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    List<String> data_str_list;
    List<String> aduit_staus_list;
    List<String> amount_list;
    List<String> fee_list;

    public CoutNoteAdapter(List<String> fee_list, List<String> data_str_list, List<String> aduit_staus_list, List<String> amount_list, Context context) {
        this.context = context;
        this.fee_list = fee_list;
        this.data_str_list = data_str_list;
        this.aduit_staus_list = aduit_staus_list;
        this.amount_list = amount_list;
        this.mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // Only the date list sets the count, so the other three lists must be at least as long, or
        // getView throws IndexOutOfBoundsException; a list flagged by UtilTool.isExtNull yields
        // zero rows.
        return UtilTool.isExtNull(data_str_list) ? 0 : data_str_list.size();
    }

    public String getItem(int position) {
        // The item is the row's creation date string, not a whole record.
        return data_str_list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its holder in the tag, so inflation and lookups
        // happen only for new rows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.asset_advance_listitem, null);
            holder.advance_time = (TextView) convertView.findViewById(R.id.advance_time);
            holder.advance_money = (TextView) convertView.findViewById(R.id.advance_money);
            holder.advance_fee = (TextView) convertView.findViewById(R.id.advance_fee);
            holder.advance_status = (TextView) convertView.findViewById(R.id.advance_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four texts are overwritten on every bind, so a reused row shows nothing left over
        // from its previous position.
        holder.advance_time.setText(data_str_list.get(position));
        holder.advance_money.setText(amount_list.get(position));
        holder.advance_status.setText(aduit_staus_list.get(position));
        holder.advance_fee.setText(fee_list.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView advance_time;
        TextView advance_money;
        TextView advance_fee;
        TextView advance_status;
    }
}
