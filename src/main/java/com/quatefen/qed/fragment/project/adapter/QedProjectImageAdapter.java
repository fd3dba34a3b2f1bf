package com.quatefen.qed.fragment.project.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.databinding.InvestProjectImageItemBinding;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;

import java.util.ArrayList;

/**
 * Thumbnails of a project's files. Each entry is an image id on the image host, the same form
 * QedImagePreviewFragment opens when a thumbnail is tapped.
 */
public class QedProjectImageAdapter extends RecyclerView.Adapter<QedProjectImageAdapter.BindingHolder> {
    private Activity context;
    private ArrayList<String> list_img;
    //点击事件
    private OnItemClickListener mOnItemClickListener;

    public QedProjectImageAdapter(Activity context, ArrayList<String> list_img) {
        this.context = context;
        this.list_img = list_img;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InvestProjectImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.invest_project_image_item, parent, false);
        BindingHolder holder = new BindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        ImageLoader.getInstance().displayImage("http://image.lender.example/" + list_img.get(position), holder.getBinding().imgProjectThumb,
                AsyncImageLoaderHelper.getQedDispalyImageOption(), AsyncImageLoaderHelper.getQedImageLoadingListener());
        // 添加监听器; the position is read at click time, so a recycled row reports the one it shows
        if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list_img.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        InvestProjectImageItemBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
        }

        public InvestProjectImageItemBinding getBinding() {
            return binding;
        }

        public void setBinding(InvestProjectImageItemBinding binding) {
            this.binding = binding;
        }
    }
}
