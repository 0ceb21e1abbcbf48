/*
 * Generic list adapter. onCreateViewHolder delegates to the subclass's createCustomerViewHolder.
 * Each bind goes through bindCustomerViewHolder, which sets the shared click listener before
 * calling the subclass's bindItemView. The list passed in is stored as given, so clear and
 * appendToList change the caller's list too and redraw every row with notifyDataSetChanged.
 */
package com.soldador.zhongxin.baseui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;

import java.util.List;

/**
 * Holds the rows' list; subclasses make the holder and fill it in bindItemView.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected int mLayoutId;
    /**
     * Must be a mutable list, because clear and appendToList modify it in place.
     */
    protected List<T> mDatas;
    private OnRcvItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(int layoutId, List<T> datas) {
        mLayoutId = layoutId;
        mDatas = datas;
    }

    protected abstract RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCustomerViewHolder(holder, mDatas.get(position), position);
    }

    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, T model, int position) {
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; the model and position are fixed when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, model, position);
            }
        });
        bindItemView(holder, model, position);
    }

    protected void bindItemView(RecyclerView.ViewHolder holder, T model, int position) {
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnRcvItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing.
     */
    public void appendToList(List<T> list) {
        if (list == null) return;
        mDatas.addAll(list);
        notifyDataSetChanged();
    }
}
