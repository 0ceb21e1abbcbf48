/*
 * Shows current prices for one product chosen on the list screen, for a province and city the user
 * picks. onCreate takes the product code and title from the intent and sets up an empty list.
 * Tapping the city selector opens an address picker, and a pick triggers getData. getData sends
 * two requests through OkHttpUtil with one shared parameter map: the first fills the average-price
 * row or a no-sample message, and the second replaces the list of latest prices. Answers are
 * parsed with Gson, and a failed request hides or clears its part and shows a short toast.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.adapter.PriceNewRecyclerAdapter;
import com.soldador.zhongxin.business.model.PriceAVGModel;
import com.soldador.zhongxin.business.model.PriceNewModel;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.OkHttpUtil;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_avg)
    TextView tvAVG;
    @BindView(R.id.ll_avg)
    LinearLayout llAVG;
    @BindView(R.id.rv_price_detail)
    RecyclerView rvDetail;

    /**
     * Product code from the "id" extra, sent as the code parameter with both requests;
     * PriceListActivity puts the item's code there.
     */
    private String code;
    private String title;

    private PriceNewRecyclerAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; later updates go through mAdapter's clear
     * and appendToList.
     */
    private List<PriceNewModel.ShowapiResBodyBean.ListBean> mList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_price_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        getTitleView().setText(title);
        initView();
    }

    private void initView() {
        mAdapter = new PriceNewRecyclerAdapter(this, R.layout.item_price_new, mList);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_selector_city)
    public void selectorCity() {
        AddressPicker picker = new AddressPicker(this);
        // province and city only, no county
        picker.setAddressMode(1);
        // The picker opens on 河北省 / 石家庄市 with no county chosen.
        picker.setDefaultValue("河北省", "石家庄市", "");
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // The label joins both names with a slash, for example 广东省/广州市.
                tvCity.setText(province.getName() + "/" + city.getName());
                // Each suffix is removed wherever it occurs, in the order 省, 市, 自治区: 广东省 becomes
                // 广东, 北京市 becomes 北京 and 广西壮族自治区 becomes 广西壮族. The city name is sent unchanged.
                getData(province.getName().replace("省", "").replace("市", "").replace("自治区", ""), city.getName(),code);
            }
        });
        picker.show();
    }

    private void getData(String pro, String city, String code) {
        Log.i("TAG", "getData: "+pro+city);
        Map<String, String> map = new HashMap<>();
        map.put("showapi_sign", "YOUR_SHOWAPI_SIGN");
        map.put("showapi_appid", "YOUR_SHOWAPI_APPID");
        map.put("pro", pro);
        map.put("code", code);
        OkHttpUtil.getInstance().postDataAsyn("https://route.showapi.com/2261-2", map, new OkHttpUtil.CallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i("TAG", "onSuccess: 均价"+result);
                PriceAVGModel priceAVGModel = GsonUtils.getInstance().fromJson(result, PriceAVGModel.class);
                // An error answer without a body is handled as a failed request.
                if (priceAVGModel.getShowapi_res_body() == null) {
                    onFailed(null);
                    return;
                }
                // tvResult is made visible here and hidden again in the branch that has an
                // average, so it shows only in the no-sample case.
                tvResult.setVisibility(View.VISIBLE);
                // A ret_code of -1 hides the average row and shows the no-sample message instead;
                // any other value shows avg and unit in the row.
                if (priceAVGModel.getShowapi_res_body().getRet_code() != -1) {
                    tvResult.setVisibility(View.GONE);
                    llAVG.setVisibility(View.VISIBLE);
                    tvAVG.setText("均价：" + priceAVGModel.getShowapi_res_body().getAvg() + "   单位：" + priceAVGModel.getShowapi_res_body().getUnit());
                } else {
                    tvResult.setText("当前城市，未发现计算样本！");
                    llAVG.setVisibility(View.GONE);
                }

            }

            // A failure clears the previous city's average and says so.
            @Override
            public void onFailed(Exception e) {
                tvResult.setVisibility(View.GONE);
                llAVG.setVisibility(View.GONE);
                ToastUtils.getInstance().showShortMessage("加载失败");
            }
        });

        // Adding city to the shared map makes the second request carry sign, appid, pro, code and
        // city.
        map.put("city", city);
        OkHttpUtil.getInstance().postDataAsyn("https://route.showapi.com/2261-3", map, new OkHttpUtil.CallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i("TAG", "onSuccess: 最新"+result);
                PriceNewModel priceNewModel = GsonUtils.getInstance().fromJson(result, PriceNewModel.class);
                // Clearing before the check means an error answer or a ret_code of -1 leaves the
                // list empty instead of showing the previous city's prices.
                mAdapter.clear();
                if (priceNewModel.getShowapi_res_body() != null && priceNewModel.getShowapi_res_body().getRet_code() != -1) {
                    mAdapter.appendToList(priceNewModel.getShowapi_res_body().getList());
                }
            }

            @Override
            public void onFailed(Exception e) {
                // A failed request also empties the list, so old prices do not stay under a new
                // city label.
                mAdapter.clear();
                ToastUtils.getInstance().showShortMessage("加载失败");
            }
        });
    }

}
