/*
 * Renders MyClass entries as selectable tags: each row shows a title, styled one way when the
 * model reports itself selected and another way otherwise. The constructor passes the layout id
 * and list to BaseRecyclerAdapter and keeps the context and layout id for
 * createCustomerViewHolder, which wraps rows in a RecyclerHolder. bindItemView runs the base
 * binding, casts to that holder and picks colours and background from isSelect. The selected flag
 * lives in the model, so callers change the look by updating the model and rebinding the row.
 */
package com.soldador.zhongxin.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.adapter.BaseRecyclerAdapter;
import com.soldador.zhongxin.business.model.MyClass;

import java.util.List;

public class MyClassRecyclerAdapter extends BaseRecyclerAdapter<MyClass> {


    private Context mContext;
    /**
     * Needed here because createCustomerViewHolder inflates rows itself rather than through super.
     */
    private int mItemLayoutId;


    public MyClassRecyclerAdapter(Context context, int layoutId, List<MyClass> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params without attaching it.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, MyClass model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, MyClass mode, int position) {
        super.bindItemView(holder, mode, position);
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        recyclerHolder.tvName.setText(mode.getTitle());
        // Each branch sets both the text colour and the background, so a recycled row drops the
        // look of its previous state.
        if (mode.isSelect()) {
            // Selected rows get white text on the bg_shape_zhuti background.
            recyclerHolder.tvName.setTextColor(Color.parseColor("#FFFFFF"));
            recyclerHolder.itemView.setBackgroundResource(R.drawable.bg_shape_zhuti);

        } else {
            // Unselected rows get dark grey text (#333333) on the bg_shape_white background.
            recyclerHolder.tvName.setTextColor(Color.parseColor("#333333"));
            recyclerHolder.itemView.setBackgroundResource(R.drawable.bg_shape_white);
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public RecyclerHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_my_class);
        }
    }

    /**
     * Stores the callback, replacing any earlier one; passing null clears it.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnItemListener onItemListener;

    /**
     * Callback that takes a MyClass together with its position in the list.
     */
    public interface OnItemListener {
        void onItem(MyClass myClass, int position);
    }
}
