/*
 * Renders a list of Meeting records, showing a title, a type, a state text and an image in each
 * row. The constructor gives the layout id and list to BaseRecyclerAdapter and stores the context
 * and layout id, which createCustomerViewHolder uses to inflate rows wrapped in a RecyclerHolder.
 * bindItemView runs the base binding first, then casts to that holder and copies the model's texts
 * and image address into it.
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
import com.soldador.zhongxin.business.model.Meeting;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class MeetingRecyclerAdapter extends BaseRecyclerAdapter<Meeting> {


    private Context mContext;
    /**
     * Duplicated from super so createCustomerViewHolder can inflate rows without reaching into the
     * base class.
     */
    private int mItemLayoutId;


    public MeetingRecyclerAdapter(Context context, int layoutId, List<Meeting> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false keeps the row detached; the RecyclerView attaches it when it lays the
        // row out.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, Meeting model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, Meeting mode, int position) {
        super.bindItemView(holder, mode, position);
        // The cast relies on createCustomerViewHolder being the only source of this adapter's
        // holders.
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        recyclerHolder.tvName.setText(mode.getTitle());
        recyclerHolder.tvType.setText(mode.getType());
        recyclerHolder.tvState.setText(mode.getState());
        // Reads getImage, whereas the garden and join adapters read getImg; the image loads
        // asynchronously into iv.
        ImageLoader.getInstance().loadImage(mode.getImage()).start(recyclerHolder.iv);
    }

    /**
     * These ids must exist in the layout passed to the constructor, otherwise bindItemView fails
     * on a null field.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvType, tvState;
        private ImageView iv;

        public RecyclerHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_meeting_name);
            tvType = view.findViewById(R.id.tv_item_meeting_type);
            tvState = view.findViewById(R.id.tv_item_meeting_state);
            iv = view.findViewById(R.id.iv_item_meeting);
        }
    }
}
