/*
 * Callback that gets a clicked row's view, its data item and its position.
 */
package com.soldador.zhongxin.baseui.listener;

import android.view.View;

public interface OnRcvItemClickListener<T> {
    void onItemClick(View view, T data, int position);
}
