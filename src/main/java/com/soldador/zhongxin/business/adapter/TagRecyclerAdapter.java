/*
 * Lists the tags of a NewModel1 list item and shows each TagInfoBean's name in a single text view
 * per row. Rows are inflated from the constructor's layout id with the stored Context, and
 * RecyclerHolder looks up tv_item_tag_name once, so bindItemView only has to set its text.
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
import com.soldador.zhongxin.business.model.NewModel1;

import java.util.List;

public class TagRecyclerAdapter extends BaseRecyclerAdapter<NewModel1.DataBean.ListBean.TagInfoBean> {
    private int mItemLayoutId;
    private Context mContext;

    public TagRecyclerAdapter(Context context, int itemLayoutId, List<NewModel1.DataBean.ListBean.TagInfoBean> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets layout params from parent while RecyclerView
        // keeps control of adding it.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, NewModel1.DataBean.ListBean.TagInfoBean model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, NewModel1.DataBean.ListBean.TagInfoBean model, int position) {
        super.bindItemView(viewHolder, model, position);
        // The cast relies on every holder coming from createCustomerViewHolder in this class.
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        holder.tvTitle.setText(model.getName());
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public RecyclerHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_item_tag_name);
        }
    }
}
