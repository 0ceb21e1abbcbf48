/*
 * Lists up to 50 Circle posts from Bmob in a vertical RecyclerView. The adapter is created empty
 * in onViewCreated, and each onResume runs a new query whose results replace the rows, so coming
 * back to the tab shows current posts. Report taps only show a confirmation toast.
 */
package com.soldador.zhongxin.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseFragment;
import com.soldador.zhongxin.business.adapter.ReleaseRecyclerAdapter;
import com.soldador.zhongxin.business.model.Circle;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The 发布 tab: the Circle posts, reloaded each time the tab resumes.
 */
public class ReleaseFragment extends BaseFragment {
    /**
     * Becomes true on the first resume and is never set back in this class; being public, other
     * classes can read it.
     */
    public boolean isStart = false;
    private ReleaseRecyclerAdapter mAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_release;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv_release);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ReleaseRecyclerAdapter(getContext(), R.layout.item_release, new ArrayList<>());
        rv.setAdapter(mAdapter);
        mAdapter.setOnReportListener(new ReleaseRecyclerAdapter.OnReportListener() {
            @Override
            public void onReport() {
                ToastUtils.getInstance().showShortMessage("举报成功，我们会尽快处理");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onViewCreated, so mAdapter already exists when the query callback
        // uses it.
        isStart = true;
        getData();
    }

    private void getData() {
        BmobQuery<Circle> query = new BmobQuery<>("Circle");
        // Limits the load to 50 rows; no further pages are requested.
        query.setLimit(50);
        query.findObjects(new FindListener<Circle>() {
            @Override
            public void done(List<Circle> list, BmobException e) {
                // A null list, as from a failed query, leaves the current rows in place; e is not
                // read.
                if (list == null) return;
                // Clearing first keeps repeated resumes from adding the same rows twice.
                mAdapter.clear();
                mAdapter.appendToList(list);
            }
        });
    }
}
