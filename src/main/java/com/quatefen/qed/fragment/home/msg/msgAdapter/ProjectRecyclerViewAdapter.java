/*
 * Feeds a list of ProjectInfo message rows into a RecyclerView through data binding, with no
 * image. onCreateViewHolder inflates a row and stores its binding on the holder. onBindViewHolder
 * sets the bean on the binding, styles the row by read state and writes the formatted creation
 * time. Row clicks reach the listener given to setOnItemClickListener, which must be set before
 * rows are bound to take effect on them.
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
import com.quatefen.qed.databinding.QedMsgProjectItemBinding;
import com.quatefen.qed.datamodel.msg.ProjectInfo;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class ProjectRecyclerViewAdapter extends RecyclerView.Adapter<ProjectRecyclerViewAdapter.BindingHolder> {
    private OnItemClickListener mOnItemClickListener;

    Context context;
    List<ProjectInfo> project_bean;
    LayoutInflater inflater;

    public ProjectRecyclerViewAdapter(Context context, List<ProjectInfo> project_bean) {
        this.context = context;
        this.project_bean=project_bean;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here because RecyclerView adds it.
        QedMsgProjectItemBinding Project_binding = DataBindingUtil.inflate(inflater,R.layout.qed_msg_project_item, parent, false);
        BindingHolder holder = new BindingHolder(Project_binding.getRoot());
        holder.setBinding(Project_binding);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        ProjectInfo bean = project_bean.get(position);
        // The bean goes into the layout variable with generated id 49. executePendingBindings
        // applies it at once, so a recycled row does not keep its old values for a frame.
        holder.getBinding().setVariable(49, bean);
        holder.getBinding().executePendingBindings();

        if (mOnItemClickListener != null) {
            // Attached only once per view because recycled holders keep their listener. The
            // adapter position is taken when the row is clicked, not when it is bound.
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
        // Values other than 0 or 1 leave whatever styling the recycled row had before. Read rows
        // use GONE, so the red point gives up its layout space.
        if (read == 0) {
            holder.getBinding().imgRedpoint.setVisibility(View.VISIBLE);

            holder.getBinding().llMsgSys.setBackgroundResource(R.color.white);
            holder.getBinding().msgProjectTitle.setTextColor(context.getResources().getColor(R.color.black));
            holder.getBinding().msgProjectDate.setTextColor(context.getResources().getColor(R.color.black));
        } else if (read == 1) {
            holder.getBinding().imgRedpoint.setVisibility(View.GONE);

            holder.getBinding().llMsgSys.setBackgroundResource(R.color.white);
            holder.getBinding().msgProjectTitle.setTextColor(context.getResources().getColor(R.color.paying));
            holder.getBinding().msgProjectDate.setTextColor(context.getResources().getColor(R.color.paying));
        }
        if (bean.getCreate_time() != null) {
            // Shows the first ten characters with hyphens replaced by dots. A time string shorter
            // than ten characters makes substring throw StringIndexOutOfBoundsException.
            holder.getBinding().msgProjectDate.setText(bean.getCreate_time().substring(0, 10).replaceAll("-", "."));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor. Only the reference is kept, so changes to
        // that list show up here.
        return project_bean.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Carries the row's generated binding so binding code needs no view lookups.
     */
    public class BindingHolder extends RecyclerView.ViewHolder{
        QedMsgProjectItemBinding binding;
        public BindingHolder(View itemView) {
            super(itemView);
        }

        public QedMsgProjectItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedMsgProjectItemBinding binding) {
            this.binding = binding;
        }
    }
}
