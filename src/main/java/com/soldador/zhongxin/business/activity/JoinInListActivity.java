/*
 * Lists JoinIn records of one type in a two-column grid, loading 12 at a time from the Bmob
 * "JoinIn" table. The type comes from the intent's "type" extra. page and currentSize are shared
 * by the scroll listener, the refresh listener and the query callback. A bottom hit advances page
 * only after a full page, refresh resets to page 1, and the callback replaces rows on page 1 or
 * appends them otherwise. Tapping an item opens the "/join/in" route with the record under "data".
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.soldador.zhongxin.business.adapter.JoinInRecyclerAdapter;
import com.soldador.zhongxin.business.model.JoinIn;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class JoinInListActivity extends BaseActivity {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private JoinInRecyclerAdapter mAdapter;
    /**
     * Handed to the adapter, whose clear and appendToList calls change what the grid shows.
     */
    private List<JoinIn> mList = new ArrayList<>();
    private String type;
    /**
     * Serves both as the query limit and as the "full page" test in onBottom.
     */
    private int pageSize = 12;
    /**
     * One-based page number, turned into the skip count in getData.
     */
    private int page = 1;
    /**
     * Row count of the last successful query. It equals pageSize only when another page may exist.
     */
    private int currentSize = 0;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_joni_in_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView must run first because it reads type from the intent.
        getData(type);
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        getTitleView().setText(type);
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new JoinInRecyclerAdapter(this, R.layout.item_join_in, mList);
        rvHome.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<JoinIn>() {
            @Override
            public void onItemClick(View view, JoinIn item, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", item);
                IntentCenter.startActivityByPath(JoinInListActivity.this, "/join/in", bundle);
            }
        });
        rvHome.addOnScrollListener(new RcvScrollListener() {
            @Override
            public void onBottom() {
                // a full page means more data may follow; the count is cleared until that page
                // answers, so another bottom hit meanwhile does not ask for the page after it
                if (currentSize == pageSize) {
                    currentSize = 0;
                    page++;
                    getData(type);
                } else {
                    // Fewer rows than a full page means nothing follows. For example, a last page
                    // of 5 rows leads here on the next bottom hit.
                    ToastUtils.getInstance().showShortMessage("没有更多数据了");
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback clear the adapter before appending, so
                // the list is replaced rather than extended.
                page = 1;
                getData(type);
            }
        });
    }

    private void getData(String type) {
        BmobQuery<JoinIn> query = new BmobQuery<>("JoinIn");
        query.setLimit(pageSize);
        // For example, page 3 skips 24 rows and asks for rows 25 to 36.
        query.setSkip((page - 1) * pageSize);
        query.addWhereEqualTo("type", type)
                .findObjects(new FindListener<JoinIn>() {
                    @Override
                    public void done(List<JoinIn> list, BmobException e) {
                        // The refresh spinner stops on both success and failure.
                        swipeRefreshLayout.setRefreshing(false);
                        if (page == 1) {
                            setPageStatus(0);
                        }
                        // Failure is recognised by a null list.
                        if (list == null) {
                            // a failed page is asked for again on the next bottom hit
                            if (page > 1) {
                                // For example, if page 3 fails, page returns to 2 and currentSize
                                // to 12, so the next bottom hit requests page 3 again.
                                page--;
                                currentSize = pageSize;
                            }
                            ToastUtils.getInstance().showShortMessage("加载失败");
                            return;
                        }
                        if (page == 1) {
                            // Clearing only on page 1 keeps earlier pages when later ones are
                            // appended.
                            mAdapter.clear();
                        }
                        mAdapter.appendToList(list);
                        // Stored for the next onBottom check.
                        currentSize = list.size();
                    }
                });
    }
}
