/*
 * Feeds the banner carousel of com.youth.banner with MyBanner.ResultBean items, each slide showing
 * a rounded thumbnail and a title. The constructor passes the list to BannerAdapter and keeps the
 * context and layout id; onCreateHolder inflates that layout into a BannerViewHolder, and
 * onBindView fills it from the item's content. Unlike the list adapters, this takes the list
 * before the layout id.
 */
package com.soldador.zhongxin.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.utils.DensityUtil;
import com.soldador.zhongxin.business.model.MyBanner;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<MyBanner.ResultBean, MyBannerAdapter.BannerViewHolder> {
    private Context mContext;
    /**
     * The item layout is stored here because BannerAdapter receives only the data list.
     */
    private int mItemLayoutId;

    public MyBannerAdapter(Context context, List<MyBanner.ResultBean> datas, int layoutId) {
        super(datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the parent supply layout params while the carousel attaches the
        // slide.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MyBanner.ResultBean data, int position, int size) {
        // getContent must not return null; the corner radius is DensityUtil.dip2px of 10 for this
        // context, applied before loading starts.
        ImageLoader.getInstance().loadImage(data.getContent().getThumbnail())
                .imageRadius(DensityUtil.dip2px(mContext, 10))
                .start(holder.imageView);
        holder.textView.setText(data.getContent().getTitle());
    }

    /**
     * Both views are found once here so onBindView does not search the hierarchy on every bind.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_banner);
            textView = view.findViewById(R.id.tv_banner);
        }
    }
}
