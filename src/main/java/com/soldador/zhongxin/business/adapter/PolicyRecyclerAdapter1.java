/*
 * Shows a list of Policy items in a RecyclerView, writing each item's title, score and time into
 * three text views that RecyclerHolder looks up once per row. The layout id goes to the base
 * adapter and is also kept here, because createCustomerViewHolder inflates it itself with the
 * stored Context.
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
import com.soldador.zhongxin.business.model.Policy;

import java.util.List;

public class PolicyRecyclerAdapter1 extends BaseRecyclerAdapter<Policy> {
    private int mItemLayoutId;
    private Context mContext;

    public PolicyRecyclerAdapter1(Context context, int itemLayoutId, List<Policy> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params from
        // the list without adding it yet; RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, Policy model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, Policy model, int position) {
        super.bindItemView(viewHolder, model, position);
        // The cast holds only while every holder comes from createCustomerViewHolder above.
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        holder.tvName.setText(model.getTitle());
        holder.tvSource.setText(model.getScore());
        holder.tvTime.setText(model.getTime());
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvSource, tvTime,tvName;
        public RecyclerHolder(View v) {
            super(v);
            tvSource = v.findViewById(R.id.tv_item_policy_source);
            tvName = v.findViewById(R.id.tv_item_policy);
            tvTime = v.findViewById(R.id.tv_item_policy_time);
        }
    }
}
