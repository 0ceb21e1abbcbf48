/*
 * Lists entries from PriceListModel's nested list bean by name only: each row is inflated from the
 * constructor's layout id, and bindItemView writes getName into the single text view that
 * RecyclerHolder looks up.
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
import com.soldador.zhongxin.business.model.PriceListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PriceRecyclerAdapter extends BaseRecyclerAdapter<PriceListModel.ShowapiResBodyBean.ListBean> {
    private int mItemLayoutId;
    private Context mContext;

    public PriceRecyclerAdapter(Context context, int itemLayoutId, List<PriceListModel.ShowapiResBodyBean.ListBean> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so RecyclerView keeps control of
        // adding it to the list.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, PriceListModel.ShowapiResBodyBean.ListBean model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, PriceListModel.ShowapiResBodyBean.ListBean model, int position) {
        super.bindItemView(viewHolder, model, position);
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        // Only tvName is written on each bind; every other view in the row keeps whatever the
        // layout gives it.
        holder.tvName.setText(model.getName());
    }

    /**
     * Only tvName is assigned here, from tv_item_price_name, so it is the one field bindItemView
     * can rely on.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvPosition;
        private CircleImageView iv;
        private TextView tvName;

        public RecyclerHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_item_price_name);
        }
    }
}
