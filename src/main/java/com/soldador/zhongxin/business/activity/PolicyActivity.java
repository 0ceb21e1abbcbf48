/*
 * Lists MyPolicy records from Bmob eight at a time. It adds a page when the list is scrolled to
 * the bottom and starts again from page 1 on pull-to-refresh. The scroll listener, refresh
 * listener and query callback share page and currentSize, and a full last page is the only sign
 * that more may exist. Tapping a row opens "/policy/detail" with the tapped record as the "data"
 * parcelable.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;
import com.soldador.zhongxin.baseui.listener.RcvScrollListener;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.PolicyRecyclerAdapter;
import com.soldador.zhongxin.business.model.MyPolicy;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyActivity extends BaseActivity {

    @BindView(R.id.rv_policy)
    RecyclerView rvPolicy;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list handed to the adapter; rows change through the adapter's clear and
     * appendToList.
     */
    private List<MyPolicy> mList = new ArrayList<>();

    private PolicyRecyclerAdapter mAdapter;

    /**
     * page is 1-based; with 8 per page, page 3 skips 16 rows.
     */
    private int pageSize = 8;
    private int page = 1;
    private int currentSize = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData();
    }

    private void initView() {
        getTitleView().setText("政策解读");
        mAdapter = new PolicyRecyclerAdapter(this, R.layout.item_policy, mList);
        rvPolicy.setLayoutManager(new LinearLayoutManager(this));
        rvPolicy.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<MyPolicy>() {
            @Override
            public void onItemClick(View view, MyPolicy data, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                IntentCenter.startActivityByPath(PolicyActivity.this, "/policy/detail", bundle);
            }
        });

        rvPolicy.addOnScrollListener(new RcvScrollListener() {
            @Override
            public void onBottom() {
                // Example: pages of 8 then 5 leave currentSize 5, so the next bottom hit only
                // shows a toast.
                if (currentSize == pageSize) {
                    // Cleared until that page answers, so another bottom hit meanwhile does not
                    // ask for the page after it.
                    currentSize = 0;
                    page = page + 1;
                    getData();
                } else {
                    ToastUtils.getInstance().showShortMessage("没有更多数据了");
                }
            }
        });

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // currentSize is left as it is; the first-page answer clears the adapter and sets
                // it again.
                page = 1;
                getData();
            }
        });

    }

    private void getData() {
        BmobQuery<MyPolicy> query = new BmobQuery<>("MyPolicy");
        query.setLimit(pageSize);
        query.setSkip((page - 1) * pageSize);
        query.findObjects(new FindListener<MyPolicy>() {
            @Override
            public void done(List<MyPolicy> list, BmobException e) {
                // Runs for paging and refresh answers alike, so the refresh spinner stops either
                // way.
                swipeRefreshLayout.setRefreshing(false);
                if (page == 1) {
                    setPageStatus(0);
                }

                // A failed query shows a toast, and a failed later page is asked for again on the
                // next bottom hit.
                if (list == null) {
                    if (page > 1) {
                        page--;
                        currentSize = pageSize;
                    }
                    ToastUtils.getInstance().showShortMessage("加载失败");
                    return;
                }
                // Page 1 replaces the list, which also drops stale rows after a refresh; later
                // pages append.
                if (page == 1) {
                    mAdapter.clear();
                }
                mAdapter.appendToList(list);
                // If exactly 16 records exist, page 3 returns 0 rows, currentSize becomes 0, and
                // paging stops there.
                currentSize = list.size();
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_policy;
    }
}
