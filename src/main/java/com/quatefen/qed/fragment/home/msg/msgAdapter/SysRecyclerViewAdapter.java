/*
 * Feeds a list of SysInfo message rows into a RecyclerView with data binding. Each holder keeps
 * the binding created in onCreateViewHolder. onBindViewHolder fills it from the bean, marks the
 * row read or unread, and writes the creation time as a dotted date. Clicks are forwarded to the
 * listener from setOnItemClickListener, which only reaches rows bound after it was set.
 */
package com.quatefen.qed.fragment.home.msg.msgAdapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedMsgSysItemBinding;
import com.quatefen.qed.datamodel.msg.SysInfo;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class SysRecyclerViewAdapter extends RecyclerView.Adapter<SysRecyclerViewAdapter.BindingHolder> {
    private OnItemClickListener mOnItemClickListener;
    Context context;
    List<SysInfo> sys_bean;

    String image_path;
    String path;


    LayoutInflater inflater;

    public SysRecyclerViewAdapter(Context context, List<SysInfo> sys_bean) {
        this.context = context;
        this.sys_bean=sys_bean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView handles adding the row.
        QedMsgSysItemBinding act_binding = DataBindingUtil.inflate(inflater,R.layout.qed_msg_sys_item, parent, false);
        BindingHolder holder = new BindingHolder(act_binding.getRoot());
        holder.setBinding(act_binding);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        SysInfo bean = sys_bean.get(position);
        // Sets the bean as the layout variable with generated id 60 and flushes the binding now,
        // so reused rows show the new bean immediately.
        holder.getBinding().setVariable(60, bean);
        holder.getBinding().executePendingBindings();

        if (mOnItemClickListener != null) {
            // Reused views already carry a listener, so one is added only once per view. The
            // position is looked up at click time rather than captured at bind time.
            if (!holder.itemView.hasOnClickListeners()) {
                Log.e("ListAdapter", "setOnClickListener");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getPosition();
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
            }
        }
        // 0: unread (red point shown), 1: read
        int read = Utils.toInteger(bean.getIs_read());
        // Rows whose read value is neither 0 nor 1 keep the styling from their previous use. A
        // read row removes the red point with GONE, freeing its space.
        if (read == 0) {
            holder.getBinding().imgRedpoint.setVisibility(View.VISIBLE);

            holder.getBinding().llMsgSys.setBackgroundResource(R.color.white);
            holder.getBinding().msgSysTitle.setTextColor(context.getResources().getColor(R.color.black));
            holder.getBinding().msgSysDate.setTextColor(context.getResources().getColor(R.color.black));
        } else if (read == 1) {
            holder.getBinding().imgRedpoint.setVisibility(View.GONE);

            holder.getBinding().llMsgSys.setBackgroundResource(R.color.white);
            holder.getBinding().msgSysTitle.setTextColor(context.getResources().getColor(R.color.paying));
            holder.getBinding().msgSysDate.setTextColor(context.getResources().getColor(R.color.paying));
        }

        if (bean.getCreate_time() != null) {
            // Takes the first ten characters and swaps hyphens for dots. Input shorter than ten
            // characters throws StringIndexOutOfBoundsException from substring.
            holder.getBinding().msgSysDate.setText(bean.getCreate_time().substring(0, 10).replaceAll("-", "."));
        }
    }

    @Override
    public int getItemCount() {
        // Sized from the list reference kept by the constructor, so edits to that list are
        // reflected.
        return sys_bean.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;

    }

    /**
     * Keeps the generated binding with the holder so views are reached through its fields.
     */
    public class BindingHolder extends RecyclerView.ViewHolder{
        QedMsgSysItemBinding binding;
        public BindingHolder(View itemView) {
            super(itemView);
        }

        public QedMsgSysItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedMsgSysItemBinding binding) {
            this.binding = binding;
        }
    }
}
