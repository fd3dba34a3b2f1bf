/*
 * Binds a list of recommendation records to list rows, reusing row views through a holder kept in
 * each view's tag. getView fills four text fields from the record at the given position, then
 * colours the status label by its exact text. The label's inflated background is restored first,
 * so a recycled row does not keep the colour of the record it showed before.
 */
package com.quatefen.qed.fragment.finance.myfinance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;

import java.util.ArrayList;
import java.util.List;

import qed.business.finance.model.MyFinanceReCommendModel;

/**
 * 
 * 类描述：我的推荐列表的adapter
 * 
 */
class MyRecommendListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so the adapter
     * reads whatever that list holds at the time each method is called.
     */
    private List<MyFinanceReCommendModel> modeList = new ArrayList<MyFinanceReCommendModel>();
    LayoutInflater inflater;

    public MyRecommendListAdapter(Context context, List<MyFinanceReCommendModel> modeList) {
        this.context = context;
        this.modeList = modeList;
        this.inflater = LayoutInflater.from(context);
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
        // Ids are plain positions, so a row's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null) {
            holder = new viewHolder();
            // On first inflation the holder caches the four text views and the status label's
            // original background, and it is stored in the tag so recycled views skip the
            // findViewById lookups.
            convertView = inflater.inflate(R.layout.my_recomment_list_item, null);
            holder.residence = (TextView) convertView.findViewById(R.id.residence);
            holder.city = (TextView) convertView.findViewById(R.id.city);
            holder.recommmend_time = (TextView) convertView.findViewById(R.id.recommmend_time);
            holder.tv_status  = (TextView) convertView.findViewById(R.id.tv_status);
            holder.defaultBackground = holder.tv_status.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        holder.residence.setText(modeList.get(position).introducer_pawn_type);
        holder.city.setText(modeList.get(position).introducer_pawn_location);
        holder.recommmend_time.setText(modeList.get(position).create_time_str);
        holder.tv_status.setText(modeList.get(position).introducer_status);
        // Always reset to the cached default, because a recycled view may still carry the galy,
        // green or yellow background of an earlier row, and a status matching no branch below
        // would otherwise inherit it.
        holder.tv_status.setBackgroundDrawable(holder.defaultBackground);
        // Matching is by exact string. A null status, or any text other than the five listed,
        // keeps the default background. The first two values give galy, the next two give green,
        // and the last gives yellow.
        if(modeList.get(position).introducer_status !=null){
            if(modeList.get(position).introducer_status.equals("融资失败") || modeList.get(position).introducer_status.equals("审核不通过")){
                holder.tv_status.setBackgroundResource(R.drawable.background_assign_galy);
            }else if(modeList.get(position).introducer_status.equals("融资成功") || modeList.get(position).introducer_status.equals("审核通过")){
                holder.tv_status.setBackgroundResource(R.drawable.background_assign_green);
            }else if(modeList.get(position).introducer_status.equals("审核中")){
                holder.tv_status.setBackgroundResource(R.drawable.background_assign_yellow);
            }
        }
        return convertView;
    }

    class viewHolder {
        TextView residence;
        TextView city;
        TextView recommmend_time;
        TextView tv_status;
        Drawable defaultBackground;
    }
}
