/*
 * Opens the price list for a category. Each of five rows is mapped by its id to a type from 1 to
 * 5, which is sent under the "type" key to the "price/list" route.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.utils.IntentCenter;

public class PriceActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleView().setText("实时价格");
    }

    @OnClick({R.id.ll_price_1, R.id.ll_price_2, R.id.ll_price_3, R.id.ll_price_4, R.id.ll_price_5})
    public void price(View v) {
        // Stays 0 only for a view outside the five ids. PriceListActivity reads the key with
        // default 1, but a 0 that is present is used as is.
        int type = 0;
        switch (v.getId()) {
            case R.id.ll_price_1:
                type = 1;
                break;
            case R.id.ll_price_2:
                type = 2;
                break;
            case R.id.ll_price_3:
                type = 3;
                break;
            case R.id.ll_price_4:
                type = 4;
                break;
            case R.id.ll_price_5:
                type = 5;
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentCenter.startActivityByPath(this, "price/list", bundle);
    }
}
