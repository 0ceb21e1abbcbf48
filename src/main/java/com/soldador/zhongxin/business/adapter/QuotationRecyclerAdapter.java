/*
 * Lists market quotations: each row shows an icon loaded through ImageLoader with a 5dp corner
 * radius, the full name with its project in parentheses, the last price and the change percentage.
 * The change string picks the row's styling: a '+' anywhere in it colors price and change #2AC600
 * and sets the up icon, and any other value colors them #FF4040 and sets the down icon.
 */
package com.soldador.zhongxin.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.adapter.BaseRecyclerAdapter;
import com.soldador.zhongxin.baseui.utils.DensityUtil;
import com.soldador.zhongxin.business.model.QuotationList;
import com.soldador.zhongxin.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuotationRecyclerAdapter extends BaseRecyclerAdapter<QuotationList.DataBean.ListBean> {
    private int mItemLayoutId;
    private Context mContext;

    public QuotationRecyclerAdapter(Context context, int itemLayoutId, List<QuotationList.DataBean.ListBean> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, QuotationList.DataBean.ListBean model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, QuotationList.DataBean.ListBean model, int position) {
        super.bindItemView(viewHolder, model, position);
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        // DensityUtil.dip2px turns the 5dp radius into pixels for this device before it reaches
        // the loader.
        ImageLoader.getInstance().loadImage(model.getIcon()).imageRadius(DensityUtil.dip2px(mContext, 5)).start(holder.iv);
        // Example: full name Gold and project AU give Gold(AU).
        holder.tvName.setText(model.getFullName()+"("+model.getProject()+")");
        // Appending "" makes the value a String, so the CharSequence overload of setText is
        // called; for a numeric value, the int overload would look it up as a string resource id
        // instead.
        holder.tvPrice.setText(model.getLast() + "");
        holder.tvChange.setText(model.getChangePercentage());
        // A plain substring test: "+1.25%" takes this branch, while "-0.80%" or an unsigned
        // "0.00%" fall to the else. contains is called directly, so getChangePercentage must not
        // be null. Both branches set both colors and the icon because a reused row would otherwise
        // keep the previous item's styling.
        if(model.getChangePercentage().contains("+")){
            holder.tvChange.setTextColor(Color.parseColor("#2AC600"));
            holder.tvPrice.setTextColor(Color.parseColor("#2AC600"));
            holder.ivChange.setImageResource(R.mipmap.icon_change_up);
        }else{
            holder.tvChange.setTextColor(Color.parseColor("#FF4040"));
            holder.tvPrice.setTextColor(Color.parseColor("#FF4040"));
            holder.ivChange.setImageResource(R.mipmap.icon_change_down);
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvPrice, tvChange,tvName;
        private ImageView ivChange;
        private CircleImageView iv;
        public RecyclerHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
            tvPrice = v.findViewById(R.id.tv_price);
            tvChange = v.findViewById(R.id.tv_change);
            iv = v.findViewById(R.id.iv_avatar);
            ivChange = v.findViewById(R.id.iv_change);
        }
    }
}
