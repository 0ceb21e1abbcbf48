/*
 * Lists consultation records from MyData.getProblem in a two-column grid, and each tap opens a
 * detail screen for that record. When there are no records, the grid is hidden and an empty-state
 * text is shown instead.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.JoinInRecyclerAdapter;
import com.soldador.zhongxin.business.model.JoinIn;
import com.soldador.zhongxin.business.model.MyData;

import java.util.List;

public class ConsultationListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Built only when records exist; it stays null on the empty path.
     */
    JoinInRecyclerAdapter mAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_consultation_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        getTitleView().setText("咨询记录");
        List<JoinIn> problem = MyData.getProblem();
        // A null list and an empty list both take the else branch. The records are read once here,
        // so later additions appear only when the screen is created again.
        if (problem != null && problem.size() != 0) {
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            mAdapter = new JoinInRecyclerAdapter(this, R.layout.item_join_in, problem);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnRcvItemClickListener<JoinIn>() {
                @Override
                public void onItemClick(View v, JoinIn joinIn, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", joinIn);
                    // The record is passed as a Parcelable under the "data" key, which the screen
                    // behind this route path has to read.
                    IntentCenter.startActivityByPath(ConsultationListActivity.this, "/join/in", bundle);
                }
            });
        } else {
            rv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }
}
