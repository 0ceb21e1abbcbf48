/*
 * Shows one MyPolicy taken from the launching intent's "data" extra. onCreate calls the base class
 * first, then reads the extra and fills five text views from it, trimming fixed label text from
 * the title and the time.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.model.MyPolicy;

public class PolicyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_policy_source)
    TextView tvSource;
    @BindView(R.id.tv_policy_time)
    TextView tvTime;
    @BindView(R.id.tv_policy_detail)
    TextView tvDetail;
    @BindView(R.id.tv_policy_num)
    TextView tvNum;

    private MyPolicy data;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no "data" extra this is null, and initView throws at its first use of data.
        data = getIntent().getParcelableExtra("data");
        initView();
    }

    private void initView() {
        getTitleView().setText("详情");
        // replace removes every occurrence of the bracketed label, not only a leading one.
        tvPolicy.setText(data.getTitle().replace("【政策解读】",""));
        tvDetail.setText(data.getDetail());
        tvTime.setText(data.getTime().replace("发布时间：",""));
        tvSource.setText(data.getSoure());
        // The number is joined to a fixed suffix, so 12 shows as "12" followed by that suffix.
        tvNum.setText(data.getNumber()+"次浏览");
    }
}
