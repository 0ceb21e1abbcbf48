/*
 * Renders MyType.ListBean entries as a title next to a fixed local icon picked by the entry's id.
 * The constructor gives the layout id and list to BaseRecyclerAdapter and keeps the context and
 * layout id, which createCustomerViewHolder uses to inflate rows into a RecyclerHolder.
 * bindItemView runs the base binding, sets the title, then maps the id string to one of six
 * bundled mipmap icons. No image is fetched over the network here; every icon comes from app
 * resources.
 */
package com.soldador.zhongxin.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.adapter.BaseRecyclerAdapter;
import com.soldador.zhongxin.business.model.MyType;

import java.util.List;

public class MyTypeRecyclerAdapter extends BaseRecyclerAdapter<MyType.ListBean> {


    private Context mContext;
    /**
     * Kept locally for inflation in createCustomerViewHolder.
     */
    private int mItemLayoutId;


    public MyTypeRecyclerAdapter(Context context, int layoutId, List<MyType.ListBean> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false applies the parent's layout params and leaves attaching to the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, MyType.ListBean model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, MyType.ListBean mode, int position) {
        super.bindItemView(holder, mode, position);
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        recyclerHolder.tvTitle.setText(mode.getTitle());
        // Ids are compared as exact strings, so "3" maps to icon_jd but "03" or " 3" match
        // nothing; getId must not return null or equals throws.
        if (mode.getId().equals("1")) {
            recyclerHolder.iv.setImageResource(R.mipmap.icon_cy);
        } else if (mode.getId().equals("2")) {
            recyclerHolder.iv.setImageResource(R.mipmap.icon_jj);
        } else if (mode.getId().equals("3")) {
            recyclerHolder.iv.setImageResource(R.mipmap.icon_jd);
        } else if (mode.getId().equals("4")) {
            recyclerHolder.iv.setImageResource(R.mipmap.icon_mr);
        } else if (mode.getId().equals("5")) {
            recyclerHolder.iv.setImageResource(R.mipmap.icon_my);
        } else if (mode.getId().equals("6")) {
            // Any id outside "1" to "6" leaves the ImageView untouched, so it keeps whatever image
            // it last displayed.
            recyclerHolder.iv.setImageResource(R.mipmap.icon_ye);
        }
    }

    /**
     * Both views are resolved once per holder so binding does not repeat findViewById.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView iv;

        public RecyclerHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_item_my_type_title);
            iv = view.findViewById(R.id.iv_item_my_type);
        }
    }
}
