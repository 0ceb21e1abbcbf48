/*
 * Binds Commodities.ContentBean items to rows inflated from the given layout id: title, a price
 * prefixed with "¥", a 月销 line and a picture with rounded corners. BaseRecyclerAdapter sets each
 * row's click before calling bindItemView, so the click listener gets the row's ContentBean.
 * RecyclerHolder looks up the four views once per row, and rebinding only sets their content.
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
import com.soldador.zhongxin.baseui.utils.DensityUtil;
import com.soldador.zhongxin.business.model.Commodities;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

/**
 * Shows each commodity with its picture, title, price after coupon and sales.
 */
public class CommoditiesRecyclerAdapter extends BaseRecyclerAdapter<Commodities.ContentBean> {
    /**
     * The same id as the base class's mLayoutId, stored again here for inflation.
     */
    private int mItemLayoutId;
    private Context mContext;

    public CommoditiesRecyclerAdapter(Context context, int itemLayoutId, List<Commodities.ContentBean> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; passing parent lets the layout's params apply, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, Commodities.ContentBean model, int position) {
        super.bindItemView(viewHolder, model, position);
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        holder.tvTitle.setText(model.getTitle());
        // String concatenation writes a null field as text, giving "¥null".
        holder.tvPrice.setText("¥" + model.getQuanhou_jiage());
        holder.tvVolume.setText("月销" + model.getVolume());
        // The corner radius is 6dp in pixels: at density 3.0, 6×3+0.5 = 18.5, which truncates to
        // 18.
        ImageLoader.getInstance().loadImage(model.getPict_url()).imageRadius(DensityUtil.dip2px(mContext, 6)).start(holder.iv);
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvPrice, tvVolume;
        private ImageView iv;

        public RecyclerHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_item_commodity_title);
            tvPrice = v.findViewById(R.id.tv_item_commodity_price);
            tvVolume = v.findViewById(R.id.tv_item_commodity_volume);
            iv = v.findViewById(R.id.iv_item_commodity);
        }
    }
}
