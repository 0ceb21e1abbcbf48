/*
 * Renders a list of Garden records, filling each row with a title, a policy text, a level text and
 * a remotely loaded picture. The constructor passes the layout id and list to BaseRecyclerAdapter
 * and keeps its own copies of the context and layout id, which createCustomerViewHolder uses to
 * inflate each row into a RecyclerHolder. bindItemView calls the base version first, then casts
 * the holder back to that RecyclerHolder and copies the model's fields into its views.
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
import com.soldador.zhongxin.business.model.Garden;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.List;

public class GardenRecyclerAdapter extends BaseRecyclerAdapter<Garden> {


    private Context mContext;
    /**
     * Held here as well as passed to super because createCustomerViewHolder inflates rows itself
     * from this id.
     */
    private int mItemLayoutId;


    public GardenRecyclerAdapter(Context context, int layoutId, List<Garden> datas) {
        super(layoutId, datas);
        this.mContext = context;
        this.mItemLayoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent's layout params still size the row, but attaching it
        // is left to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, Garden model, int position) {
        super.bindCustomerViewHolder(holder, model, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, Garden mode, int position) {
        super.bindItemView(holder, mode, position);
        // The cast holds because createCustomerViewHolder builds every holder this adapter
        // creates.
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        recyclerHolder.tvName.setText(mode.getTitle());
        recyclerHolder.tvType.setText(mode.getPolicy());
        // Removes the fixed label prefix wherever it appears, so "园区级别：X" shows as "X"; getLevel
        // must not return null or replace throws.
        recyclerHolder.tvState.setText(mode.getLevel().replace("园区级别：", ""));
        ImageLoader.getInstance().loadImage(mode.getImg())
                .start(recyclerHolder.iv);
    }

    /**
     * Looks up the meeting row ids, so the layout given to the constructor must define them or
     * these fields stay null.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvType;
        private TextView tvState;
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
