/*
 * Lists the products of one price category in a three-column grid and opens the detail screen for
 * a tapped product. onCreate runs initView, which reads the category type and sets the title and
 * adapter, and then getData, which requests the category's products and appends them to the
 * adapter. initView must come first, because getData sends type and its callback writes to
 * mAdapter. A tap sends the product's code and name as "id" and "title" to the "price/detail"
 * route.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.PriceRecyclerAdapter;
import com.soldador.zhongxin.business.model.PriceListModel;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceListActivity extends BaseActivity {

    @BindView(R.id.rv_price_list)
    RecyclerView rv;

    private int type;

    private PriceRecyclerAdapter mAdapter;
    private List<PriceListModel.ShowapiResBodyBean.ListBean> mList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_price_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData();
    }

    private void initView() {
        // The default 1 applies only when the extra is absent. PriceActivity always puts a value,
        // so its fallback 0 arrives as 0.
        type = getIntent().getIntExtra("type", 1);
        String title = "";
        // A type outside 1 to 5 matches no case and leaves the title with no text.
        switch (type) {
            case 1:
                title = "畜牧产品";
                break;
            case 2:
                title = "水产品";
                break;
            case 3:
                title = "粮油产品";
                break;
            case 4:
                title = "时令水果";
                break;
            case 5:
                title = "蔬菜";
                break;
        }
        getTitleView().setText(title);
        mAdapter = new PriceRecyclerAdapter(this, R.layout.item_price, mList);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<PriceListModel.ShowapiResBodyBean.ListBean>() {
            @Override
            public void onItemClick(View itemView, PriceListModel.ShowapiResBodyBean.ListBean bean, int position) {
                Bundle bundle = new Bundle();
                // These keys match what PriceDetailActivity reads in onCreate: "id" becomes its
                // code and "title" its screen title.
                bundle.putString("id", bean.getCode());
                bundle.putString("title",bean.getName());
                IntentCenter.startActivityByPath(PriceListActivity.this, "price/detail", bundle);
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("showapi_sign", "YOUR_SHOWAPI_SIGN");
        map.put("showapi_appid", "YOUR_SHOWAPI_APPID");
        // The category number goes out as text, so type 3 is sent as genus_code "3".
        map.put("genus_code", String.valueOf(type));
        map.put("name", "");
        OkHttpUtil.getInstance().postDataAsyn("https://route.showapi.com/2261-1", map, new OkHttpUtil.CallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i("TAG", "onSuccess: " + result);
                PriceListModel priceListModel = GsonUtils.getInstance().fromJson(result, PriceListModel.class);
                // Results are appended with no ret_code check. A body without a list adds nothing,
                // and an error answer without a body is skipped.
                if (priceListModel.getShowapi_res_body() != null) {
                    // getData is called once per onCreate, so the grid fills from the empty mList
                    // only once.
                    mAdapter.appendToList(priceListModel.getShowapi_res_body().getList());
                }
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

}
