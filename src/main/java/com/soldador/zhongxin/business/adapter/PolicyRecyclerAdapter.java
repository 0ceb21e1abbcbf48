/*
 * Renders MyPolicy entries, showing a title, source, time and description in each row, with fixed
 * label prefixes removed from the title and time. The constructor hands the layout id and list to
 * BaseRecyclerAdapter and keeps the context and layout id for createCustomerViewHolder, which
 * wraps rows in a RecyclerHolder. bindItemView runs the base binding, casts to that holder and
 * writes the four texts. No image is loaded in this adapter.
 */
package com.soldador.zhongxin.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.adapter.BaseRecyclerAdapter;
import com.soldador.zhongxin.business.model.MyPolicy;

import java.util.List;

public class PolicyRecyclerAdapter extends BaseRecyclerAdapter<MyPolicy> {


    private Context mContext;
    /**
     * Kept locally for inflation in createCustomerViewHolder.
     */
    private int mItemLayoutId;


    public PolicyRecyclerAdapter(Context context, int layoutId, List<MyPolicy> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves attaching the row to the RecyclerView while still applying the
        // parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, MyPolicy model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, MyPolicy mode, int position) {
        super.bindItemView(holder, mode, position);
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        // Removes the bracketed prefix wherever it appears, so "【政策解读】X" shows as "X"; getTitle
        // must not return null.
        recyclerHolder.tvName.setText(mode.getTitle().replace("【政策解读】",""));
        recyclerHolder.tvSource.setText(mode.getSoure());
        // Removes the time label prefix, so "发布时间：X" shows as "X"; getTime must not return null.
        recyclerHolder.tvTime.setText(mode.getTime().replace("发布时间：",""));
        recyclerHolder.tvDes.setText(mode.getDes());
    }

    /**
     * The layout must define all four ids, otherwise the matching field stays null and
     * bindItemView throws on setText.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvSource, tvName, tvTime,tvDes;

        public RecyclerHolder(View view) {
            super(view);
            tvSource = view.findViewById(R.id.tv_item_policy_source);
            tvName = view.findViewById(R.id.tv_item_policy);
            tvTime = view.findViewById(R.id.tv_item_policy_time);
            tvDes = view.findViewById(R.id.tv_item_des);
        }
    }
}
