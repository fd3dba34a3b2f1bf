package com.quatefen.qed.ui.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list of header rows, then item rows, then footer rows. Subclasses give the count and views of
 * each part; positions handed to the bind methods count from the start of their own part.
 *
 * @param <H> header holder
 * @param <F> footer holder
 * @param <I> item holder
 */
public abstract class HeadFootAdapter<H extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder, I extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;

    public abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract I onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract F onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(H holder, int position);

    public abstract void onBindItemViewHolder(I holder, int position);

    public abstract void onBindFooterViewHolder(F holder, int position);

    public abstract int getHeadViewCount();

    public abstract int getFootViewCount();

    public abstract int getItemViewCount();

    @Override
    public int getItemCount() {
        return getHeadViewCount() + getItemViewCount() + getFootViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadViewCount()) {
            return TYPE_HEADER;
        }
        if (position < getHeadViewCount() + getItemViewCount()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, viewType);
            case TYPE_ITEM:
                return onCreateItemViewHolder(parent, viewType);
            default:
                return onCreateFooterViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headCount = getHeadViewCount();
        int itemCount = getItemViewCount();
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((H) holder, position);
                break;
            case TYPE_ITEM:
                onBindItemViewHolder((I) holder, position - headCount);
                break;
            default:
                onBindFooterViewHolder((F) holder, position - headCount - itemCount);
                break;
        }
    }
}
