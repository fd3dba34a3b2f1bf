/*
 * Feeds a list of ActInfo message rows into a RecyclerView using data binding. onCreateViewHolder
 * inflates one bound row and keeps the binding on the holder. onBindViewHolder pushes the bean
 * into the binding, styles the row by read state, formats the creation time and loads the row
 * image. Clicks go to the listener given to setOnItemClickListener. That listener must be set
 * before rows are bound, because a row gets its click handler only when it is bound while a
 * listener exists.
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
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedMsgActItemBinding;
import com.quatefen.qed.datamodel.msg.ActInfo;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;

import java.util.List;

public class ActRecyclerViewAdapter extends RecyclerView.Adapter<ActRecyclerViewAdapter.BindingHolder> {
    private OnItemClickListener mOnItemClickListener;

    Context context;
    List<ActInfo> act_bean;
    LayoutInflater inflater;

    String image_path;
    String path;

    /**
     * Keeps the caller's list reference rather than a copy, so getItemCount and binding read
     * whatever that same list holds at the time.
     */
    public ActRecyclerViewAdapter(Context context, List<ActInfo> act_bean) {
        this.context = context;
        this.act_bean=act_bean;
        inflater = LayoutInflater.from(context);

        path="http://native.lender.example";
        image_path="http://image.lender.example/";

    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        QedMsgActItemBinding act_binding = DataBindingUtil.inflate(inflater,R.layout.qed_msg_act_item, parent, false);
        BindingHolder holder = new BindingHolder(act_binding.getRoot());
        holder.setBinding(act_binding);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        ActInfo bean = act_bean.get(position);
        holder.getBinding().setVariable(2, bean);
        // Applies the bean to the layout variable with generated id 2 right away rather than on
        // the next frame, so a recycled row never briefly shows the previous bean's values.
        holder.getBinding().executePendingBindings();

        if (mOnItemClickListener != null) {
            // Recycled views keep their listener, so it is attached once per view. The position is
            // read when the click happens, so it follows the row if it moved after binding.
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
        // Only 0 and 1 are styled; any other value leaves the red point and colours that the
        // recycled row last had. Read rows hide the point with INVISIBLE, which keeps its layout
        // space.
        if (read == 0) {
            holder.getBinding().imgRedpoint.setVisibility(View.VISIBLE);

            holder.getBinding().llMsgAct.setBackgroundResource(R.color.white);
            holder.getBinding().titleMsgAct.setTextColor(context.getResources().getColor(R.color.black));
            holder.getBinding().timeMsgAct.setTextColor(context.getResources().getColor(R.color.black));
        } else if (read == 1) {
            //change to 'invisible'
            holder.getBinding().imgRedpoint.setVisibility(View.INVISIBLE);

            holder.getBinding().llMsgAct.setBackgroundResource(R.color.white);
            holder.getBinding().titleMsgAct.setTextColor(context.getResources().getColor(R.color.paying));
            holder.getBinding().timeMsgAct.setTextColor(context.getResources().getColor(R.color.paying));
        }

        if (bean.getCreate_time() != null) {
            // Keeps the first ten characters and turns every hyphen into a dot, so a yyyy-MM-dd
            // prefix shows as yyyy.MM.dd. A string shorter than ten characters makes substring
            // throw StringIndexOutOfBoundsException.
            holder.getBinding().timeMsgAct.setText(bean.getCreate_time().substring(0, 10).replaceAll("-", "."));
        }
        // The image URL is image_path followed by the bean's getPate_title value. Loading goes
        // through the shared async loader with the app's display options and loading listener.
        ImageLoader.getInstance().displayImage(image_path + bean.getPate_title(), holder.getBinding().imgMsgAct,
                AsyncImageLoaderHelper.getQedDispalyImageOption(), AsyncImageLoaderHelper.getQedImageLoadingListener());
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        holder.getBinding().imgMsgAct.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public int getItemCount() {
        return act_bean.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Holds the row's generated binding so onBindViewHolder reaches the views through its fields
     * instead of looking them up.
     */
    public class BindingHolder extends RecyclerView.ViewHolder{
        QedMsgActItemBinding binding;
        public BindingHolder(View itemView) {
            super(itemView);
        }

        public QedMsgActItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedMsgActItemBinding binding) {
            this.binding = binding;
        }
    }
}
