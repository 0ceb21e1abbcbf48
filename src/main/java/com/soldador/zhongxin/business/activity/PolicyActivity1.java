/*
 * Shows Policy records from Bmob in pages of twelve, loading more at the bottom of the list and
 * reloading on pull-to-refresh. A tap opens "/policy/detail1" with the record as the "data"
 * parcelable. The query callback sets currentSize to the size of each answered page. The bottom
 * listener asks for the next page only while that equals pageSize, clearing it first so the
 * request is not repeated before the answer. A refresh resets page to 1, and that answer then
 * replaces the list instead of extending it.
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
import com.soldador.zhongxin.business.adapter.PolicyRecyclerAdapter1;
import com.soldador.zhongxin.business.model.Policy;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyActivity1 extends BaseActivity {

    @BindView(R.id.rv_policy)
    RecyclerView rvPolicy;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private List<Policy> mList = new ArrayList<>();

    private PolicyRecyclerAdapter1 mAdapter;

    /**
     * With 12 per page, page 2 skips 12 rows and page 3 skips 24.
     */
    private int pageSize = 12;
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
        mAdapter = new PolicyRecyclerAdapter1(this, R.layout.item_policy1, mList);
        rvPolicy.setLayoutManager(new LinearLayoutManager(this));
        rvPolicy.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<Policy>() {
            @Override
            public void onItemClick(View view, Policy data, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                IntentCenter.startActivityByPath(PolicyActivity1.this, "/policy/detail1", bundle);
            }
        });

        rvPolicy.addOnScrollListener(new RcvScrollListener() {
            @Override
            public void onBottom() {
                // A full last page means more may follow; for example 12 then 7 rows leaves 7 and
                // ends paging.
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
                page = 1;
                getData();
            }
        });

    }

    private void getData() {
        BmobQuery<Policy> query = new BmobQuery<>("Policy");
        query.setLimit(pageSize);
        query.setSkip((page - 1) * pageSize);
        query.findObjects(new FindListener<Policy>() {
            @Override
            public void done(List<Policy> list, BmobException e) {
                // Stops the refresh spinner for every answer, whether from pull-to-refresh or
                // paging.
                swipeRefreshLayout.setRefreshing(false);
                if (page == 1) {
                    setPageStatus(0);
                }

                // On a null list, a toast shows the failure and a later page is asked for again.
                if (list == null) {
                    // A page 1 failure keeps page at 1; only later pages are rolled back, with
                    // currentSize set to 12 so the bottom listener passes its check.
                    if (page > 1) {
                        page--;
                        currentSize = pageSize;
                    }
                    ToastUtils.getInstance().showShortMessage("加载失败");
                    return;
                }
                // A refresh clears the old rows here, once the new first page has arrived.
                if (page == 1) {
                    mAdapter.clear();
                }
                mAdapter.appendToList(list);
                // A short or empty page leaves currentSize below 12, so the next bottom hit shows
                // the toast instead of loading.
                currentSize = list.size();
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_policy1;
    }
}
