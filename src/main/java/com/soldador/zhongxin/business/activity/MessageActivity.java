package com.soldador.zhongxin.business.activity;

import android.os.Bundle;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;

/**
 * A message list under the title passed as "title"; no messages yet, so its empty text shows.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleView().setText(getIntent().getStringExtra("title"));
    }
}
