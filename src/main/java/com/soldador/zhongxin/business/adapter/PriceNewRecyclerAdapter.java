/*
 * Shows price entries from PriceNewModel's nested list bean, one row per entry: each row is
 * inflated from the constructor's layout id, and bindItemView fills a combined price-and-unit
 * line, a date and an address. Views are looked up once in RecyclerHolder and reused whenever the
 * row is rebound.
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
import com.soldador.zhongxin.business.model.PriceNewModel;

import java.util.List;

public class PriceNewRecyclerAdapter extends BaseRecyclerAdapter<PriceNewModel.ShowapiResBodyBean.ListBean> {
    private int mItemLayoutId;
    private Context mContext;

    public PriceNewRecyclerAdapter(Context context, int itemLayoutId, List<PriceNewModel.ShowapiResBodyBean.ListBean> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes layout params from parent while RecyclerView
        // decides when to add it.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, PriceNewModel.ShowapiResBodyBean.ListBean model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, PriceNewModel.ShowapiResBodyBean.ListBean model, int position) {
        super.bindItemView(viewHolder, model, position);
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        // Builds one label from two fields: money 12.5 and unit 元/斤 give "价格：12.5     单位：元/斤",
        // with five spaces between the price and unit parts. A null field shows as the text null,
        // because string concatenation prints it that way.
        holder.tvName.setText("价格："+model.getMoney()+"     单位："+model.getUnit());
        holder.tvTime.setText(model.getDate());
        holder.tvAddress.setText(model.getAddress());
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvName,tvTime,tvAddress;

        public RecyclerHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_item_price_new);
            tvTime = v.findViewById(R.id.tv_item_price_time);
            tvAddress = v.findViewById(R.id.tv_item_price_address);
        }
    }
}
