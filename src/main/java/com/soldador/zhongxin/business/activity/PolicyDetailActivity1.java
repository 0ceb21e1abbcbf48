/*
 * Shows one Policy from the intent's "data" extra in four text views under a fixed title. Unlike
 * the MyPolicy screen, the title and time are shown unchanged and there is no view count.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.model.Policy;

public class PolicyDetailActivity1 extends BaseActivity {
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_policy_source)
    TextView tvSource;
    @BindView(R.id.tv_policy_time)
    TextView tvTime;
    @BindView(R.id.tv_policy_detail)
    TextView tvDetail;

    private Policy data;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_policy_detail1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after this line, since every setText reads data; a missing extra
        // leaves it null.
        data = getIntent().getParcelableExtra("data");
        initView();
    }

    private void initView() {
        getTitleView().setText("详情");
        tvPolicy.setText(data.getTitle());
        tvDetail.setText(data.getDetail());
        tvTime.setText(data.getTime());
        tvSource.setText(data.getScore());
    }
}
