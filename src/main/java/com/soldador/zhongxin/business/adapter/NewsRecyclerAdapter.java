/*
 * Renders a page of news headlines, showing publication time, title, source and the first attached
 * image in each row. The item type is the ContentlistBean nested inside NewModel's response body
 * and page beans. The constructor passes the layout id and list to BaseRecyclerAdapter and keeps
 * the context and layout id, which createCustomerViewHolder uses to inflate rows into a
 * RecyclerHolder. bindItemView runs the base binding, casts to that holder and fills it, hiding
 * the image when the item has no image URLs. A separate index value, starting at 0, can be set
 * through setIndex.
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
import com.soldador.zhongxin.business.model.NewModel;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class NewsRecyclerAdapter extends BaseRecyclerAdapter<NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean> {


    private Context mContext;
    /**
     * Held here because createCustomerViewHolder inflates rows itself.
     */
    private int mItemLayoutId;
    /**
     * Starts at 0 and changes only through setIndex.
     */
    private int index = 0;

    public void setIndex(int index) {
        this.index = index;
    }

    public NewsRecyclerAdapter(Context context, int layoutId, List<NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row its parent's layout params without attaching it.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean mode, int position) {
        super.bindItemView(holder, mode, position);
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        recyclerHolder.tvTime.setText(mode.getPubDate());
        recyclerHolder.tvTitle.setText(mode.getTitle());
        // The source text goes into the view named tvScore.
        recyclerHolder.tvScore.setText(mode.getSource());
        // getImageurls must not return null; with two or more URLs only the first, at index 0, is
        // loaded.
        if (mode.getImageurls().size() > 0) {
            // Visibility is set on both branches so a recycled row loses a previous item's image
            // when the new item has none.
            recyclerHolder.iv.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(mode.getImageurls().get(0).getUrl()).start(recyclerHolder.iv);
        } else {
            // GONE collapses the image slot so text-only headlines take less height.
            recyclerHolder.iv.setVisibility(View.GONE);
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvTime, tvScore;
        private ImageView iv;

        public RecyclerHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_item_news_title);
            tvTime = view.findViewById(R.id.tv_item_news_time);
            tvScore = view.findViewById(R.id.tv_item_news_score);
            iv = view.findViewById(R.id.iv_item_news);
        }
    }
}
