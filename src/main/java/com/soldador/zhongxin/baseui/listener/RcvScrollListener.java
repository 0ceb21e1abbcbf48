package com.soldador.zhongxin.baseui.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onBottom when the list has been scrolled to its end.
 */
public abstract class RcvScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onBottom();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            onBottom();
        }
    }
}
