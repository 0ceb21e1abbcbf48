/*
 * Binds Comment objects to rows inflated from the layout id passed in: user name, creation time,
 * comment text and a rounded avatar. BaseRecyclerAdapter sets the row click before calling
 * bindItemView, so this class only fills the views that RecyclerHolder looks up once per row. The
 * context is used both for inflating and for converting dp to pixels.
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
import com.soldador.zhongxin.business.model.Comment;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

/**
 * Shows each comment with its author, time, text and avatar.
 */
public class CommentRecyclerAdapter extends BaseRecyclerAdapter<Comment> {
    /**
     * The same id as the base class's mLayoutId, stored again here for inflation.
     */
    private int mItemLayoutId;
    private Context mContext;

    public CommentRecyclerAdapter(Context context, int itemLayoutId, List<Comment> datas) {
        super(itemLayoutId, datas);
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView attaches the row itself, and passing parent
        // lets the layout's own params apply.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, Comment model, int position) {
        super.bindItemView(viewHolder, model, position);
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        holder.tvUserName.setText(model.getUsername());
        // The record's creation time string, shown unformatted.
        holder.tvTime.setText(model.getCreatedAt());
        holder.tvContent.setText(model.getComment());
        // The corner radius is 20dp in pixels, which is 40 at density 2.0, and icon_avatar is
        // passed as the error image.
        ImageLoader.getInstance().loadImage(model.getAvatar()).imageRadius(DensityUtil.dip2px(mContext, 20)).error(R.mipmap.icon_avatar).start(holder.ivAvatar);
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName, tvTime, tvContent;
        private ImageView ivAvatar;

        public RecyclerHolder(View v) {
            super(v);
            tvUserName = v.findViewById(R.id.tv_item_comment_username);
            tvTime = v.findViewById(R.id.tv_item_comment_time);
            tvContent = v.findViewById(R.id.tv_item_comment_content);
            ivAvatar = v.findViewById(R.id.iv_item_comment_avatar);
        }
    }
}
