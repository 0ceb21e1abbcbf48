package com.soldador.zhongxin.baseui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.zhongxin.R;

/**
 * The title bar above every BaseActivity screen: a back arrow that finishes the screen and a title.
 */
public class TitleBar extends LinearLayout {
    private final TextView titleView;

    public TitleBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        titleView = findViewById(R.id.tv_bar_title);
        findViewById(R.id.iv_bar_back).setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public TextView getTitleView() {
        return titleView;
    }
}
