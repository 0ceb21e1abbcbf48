/*
 * Renders the body of a news detail as a list of NewDetailModel blocks, each showing indented text
 * and, for image blocks, a picture. The constructor passes the layout id and list to
 * BaseRecyclerAdapter and keeps the context and layout id for createCustomerViewHolder, which
 * wraps rows in a RecyclerHolder. bindItemView runs the base binding, casts to that holder, sets
 * the text and shows or hides the image according to the block's type. Every row shows its text
 * view; only the image view's visibility changes.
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
import com.soldador.zhongxin.business.model.NewDetailModel;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class NewsContentRecyclerAdapter extends BaseRecyclerAdapter<NewDetailModel> {


    private Context mContext;
    /**
     * Stored because createCustomerViewHolder inflates from it without going through super.
     */
    private int mItemLayoutId;


    public NewsContentRecyclerAdapter(Context context, int layoutId, List<NewDetailModel> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, NewDetailModel model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, NewDetailModel mode, int position) {
        super.bindItemView(holder, mode, position);
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        // Eight leading spaces indent each paragraph; a null content shows as "        null"
        // through string concatenation.
        recyclerHolder.tvContent.setText("        " + mode.getContent());
        // Type 2 marks a block carrying an image at getPath; every other type hides the image.
        if (mode.getType() == 2) {
            // Visibility is set in both branches so a recycled row does not keep the previous
            // block's image showing.
            recyclerHolder.ivContent.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(mode.getPath()).start(recyclerHolder.ivContent);
        }else{
            // GONE rather than INVISIBLE, so a text-only block takes no space for the image.
            recyclerHolder.ivContent.setVisibility(View.GONE);
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private ImageView ivContent;

        public RecyclerHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            ivContent = view.findViewById(R.id.iv_content);
        }
    }
}
