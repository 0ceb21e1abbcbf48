/*
 * Renders a list of JoinIn records, showing a title, type, money and content text plus an image
 * with rounded corners in each row. The constructor hands the layout id and list to
 * BaseRecyclerAdapter and keeps the context and layout id for inflation. createCustomerViewHolder
 * wraps each inflated row in a RecyclerHolder, and bindItemView runs the base binding before
 * casting to that holder and filling its views from the model.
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
import com.soldador.zhongxin.business.model.JoinIn;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class JoinInRecyclerAdapter extends BaseRecyclerAdapter<JoinIn> {


    private Context mContext;
    /**
     * Kept alongside super's copy because createCustomerViewHolder inflates from it directly.
     */
    private int mItemLayoutId;


    public JoinInRecyclerAdapter(Context context, int layoutId, List<JoinIn> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while the RecyclerView
        // performs the actual attach.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, JoinIn model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, JoinIn mode, int position) {
        super.bindItemView(holder, mode, position);
        // Safe only because every holder comes from createCustomerViewHolder above.
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        recyclerHolder.tvName.setText(mode.getTitle());
        recyclerHolder.tvType.setText(mode.getType());
        recyclerHolder.tvMoney.setText(mode.getMoney());
        recyclerHolder.tvCon.setText(mode.getCon().replace("　", ""));
        // The corner radius is DensityUtil.dip2px of 6 for this context, computed on each bind,
        // and it is applied before start begins loading into the view.
        ImageLoader.getInstance().loadImage(mode.getImg())
                .imageRadius(DensityUtil.dip2px(mContext, 6))
                .start(recyclerHolder.iv);
    }

    /**
     * The layout must define all five ids below; a missing id leaves its field null and the
     * matching setText in bindItemView throws.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvType, tvMoney, tvCon;
        private ImageView iv;

        public RecyclerHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_join_name);
            tvType = view.findViewById(R.id.tv_item_join_type);
            tvMoney = view.findViewById(R.id.tv_item_join_money);
            tvCon = view.findViewById(R.id.tv_item_join_con);
            iv = view.findViewById(R.id.iv_item_join);
        }
    }
}
