/*
 * Shows a two-column, paged grid of commodities fetched over HTTP and opens a detail screen for
 * the tapped item. onCreate builds the grid and asks for page 1. Scrolling to the bottom raises
 * the page field and asks for the next page, and pull-to-refresh resets the field to 1. Every
 * request goes through getCommodities, whose callback parses the JSON reply, clears the adapter
 * only for page 1 and appends the items. On failure it rolls the page field back so the same page
 * is asked for again.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;
import com.soldador.zhongxin.baseui.listener.RcvScrollListener;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.CommoditiesRecyclerAdapter;
import com.soldador.zhongxin.business.model.Commodities;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.OkHttpUtil;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityListActivity extends BaseActivity {

    @BindView(R.id.rv_commodity)
    RecyclerView rvCommodity;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CommoditiesRecyclerAdapter mAdapter;
    /**
     * Last page requested; starts at 1 and changes only in the scroll, refresh and failure paths
     * below.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter when it is built.
     */
    private List<Commodities.ContentBean> mList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_commodity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        //获取商品分类数据
        getCommodities("new", "创业图书",1);
    }


    private void initView() {
        getTitleView().setText("学习天地");
        rvCommodity.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CommoditiesRecyclerAdapter(this, R.layout.item_commodities, mList);
        rvCommodity.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<Commodities.ContentBean>() {
            @Override
            public void onItemClick(View v, Commodities.ContentBean o, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", o);
                // The tapped item travels as a Parcelable under the "data" key, which the screen
                // behind this route path has to read.
                IntentCenter.startActivityByPath(CommodityListActivity.this, "/commodity/detail1", bundle);

            }
        });
        rvCommodity.addOnScrollListener(new RcvScrollListener() {
            @Override
            public void onBottom() {
                // The counter is raised before the request is sent. For example, after page 3 a
                // bottom hit requests page 4, and if that request fails, onFailed sets the field
                // back to 3.
                page++;
                getCommodities("new", "创业图书",page);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so that the first bottom hit after a refresh asks for page 2.
                page = 1;
                getCommodities("new", "创业图书",1);
            }
        });
    }

    /**
     * The page parameter shadows the field, so the callbacks see the page this request was made
     * for, not whatever the field holds when the reply arrives.
     */
    private void getCommodities(String sort, String q, int page) {
        OkHttpUtil.getInstance().getDataAsyn(" " +
                        "https://api.zhetaoke.com:10003/api/api_quanwang.ashx?" +
                        "appkey=YOUR_APP_KEY&page=" + page + "&page_size=8&sort=" + sort +
                        "&q=" + q,
                new OkHttpUtil.CallBack() {
                    @Override
                    public void onSuccess(String value) {
                        // The refresh spinner is stopped on both outcomes, so a refresh never
                        // leaves it running.
                        swipeRefreshLayout.setRefreshing(false);
                        Commodities commodities = GsonUtils.getInstance().fromJson(value, Commodities.class);
                        // Page 1 replaces the list; later pages are appended to it.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        mAdapter.appendToList(commodities.getContent());
                    }

                    @Override
                    public void onFailed(Exception e) {
                        swipeRefreshLayout.setRefreshing(false);
                        // A failed later page is asked for again on the next bottom hit.
                        if (page > 1) {
                            // The class qualifier reaches the field past the shadowing parameter;
                            // the new value comes from this request's own page number.
                            CommodityListActivity.this.page = page - 1;
                        }
                        ToastUtils.getInstance().showShortMessage("加载失败");
                    }
                });
    }
}
