/*
 * Shows a text page chosen by the intent extra "type". Only type 1 is handled, and a missing extra
 * defaults to 1, so the user agreement is shown.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;

/**
 * Shows the user agreement (type 1).
 */
public class InfoActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other type leaves the title and text as the layout defines them.
        if (getIntent().getIntExtra("type", 1) == 1) {
            getTitleView().setText("用户协议");
            tvContent.setText(R.string.user_agreement);
        }
    }
}
