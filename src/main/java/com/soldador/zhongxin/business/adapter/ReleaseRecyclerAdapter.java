/*
 * Shows posts of type Circle: each row gets the author's name, update time, text and a
 * round-cornered avatar, then either one image or a two-image row, depending on whether image1 is
 * set. A report text view in each row passes its clicks to the single OnReportListener given to
 * setOnReportListener. The listener is read when the click happens, so it can be set before or
 * after rows are bound.
 */
package com.soldador.zhongxin.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.adapter.BaseRecyclerAdapter;
import com.soldador.zhongxin.baseui.utils.DensityUtil;
import com.soldador.zhongxin.business.model.Circle;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class ReleaseRecyclerAdapter extends BaseRecyclerAdapter<Circle> {
    private int mItemLayoutId;
    private Context mContext;

    public ReleaseRecyclerAdapter(Context context, int itemLayoutId, List<Circle> datas) {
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
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, Circle model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder viewHolder, Circle model, int position) {
        super.bindItemView(viewHolder, model, position);
        RecyclerHolder holder = (RecyclerHolder) viewHolder;
        holder.tvUserName.setText(model.getUsername());
        holder.tvUserInfo.setText(model.getUpdatedAt());
        holder.tvContent.setText(model.getContent());
        // DensityUtil.dip2px converts the 24dp radius to pixels, and icon_avatar is passed to the
        // loader as the error image.
        ImageLoader.getInstance().loadImage(model.getAvatar()).imageRadius(DensityUtil.dip2px(mContext,24)).error(R.mipmap.icon_avatar).start(holder.ivAvatar);
        // TextUtils.isEmpty treats null and "" alike, so a post without image1 shows only
        // ivContent with image. When image1 is set, image goes to ivContent1 and image1 to
        // ivContent2. Each branch sets the visibility of both the single view and the row, because
        // a recycled holder may still be showing the other layout.
        if (TextUtils.isEmpty(model.getImage1())) {
            holder.ivContent.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(model.getImage()).start(holder.ivContent);
        } else {
            holder.ivContent.setVisibility(View.GONE);
            holder.llContent.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(model.getImage1()).start(holder.ivContent2);
            ImageLoader.getInstance().loadImage(model.getImage()).start(holder.ivContent1);
        }
        // A new click listener is set on every bind and replaces the one from the row's earlier
        // item. onReport carries no item or position, so this call alone does not tell the
        // receiver which post was reported.
        holder.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
            }
        });
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName, tvUserInfo, tvContent, tvReport;
        private ImageView ivAvatar, ivContent, ivContent1, ivContent2;
        private LinearLayout llContent;

        public RecyclerHolder(View v) {
            super(v);
            tvUserName = v.findViewById(R.id.tv_item_release_username);
            tvUserInfo = v.findViewById(R.id.tv_item_release_user_info);
            ivAvatar = v.findViewById(R.id.iv_item_release_avatar);
            ivContent = v.findViewById(R.id.iv_item_release_content);
            ivContent1 = v.findViewById(R.id.iv_item_release_content1);
            ivContent2 = v.findViewById(R.id.iv_item_release_content2);
            tvContent = v.findViewById(R.id.tv_item_release_content);
            tvReport = v.findViewById(R.id.tv_item_release_report);
            llContent = v.findViewById(R.id.ll_iv_content);
        }
    }

    /**
     * Null until setOnReportListener is called; while it is null, report clicks do nothing.
     */
    private OnReportListener onReportListener;

    public void setOnReportListener(OnReportListener l) {
        onReportListener = l;
    }

    public interface OnReportListener {
        void onReport();
    }
}
