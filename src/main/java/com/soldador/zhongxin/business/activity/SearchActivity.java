/*
 * Searches news by title and lists the matches. The keyboard opens on entry, and typing toggles
 * the clear icon. The keyboard's search action strips spaces from the query; if anything is left,
 * it hides the keyboard and posts the query to a news search endpoint. Each answer replaces the
 * adapter's list, and an answer with no items shows the empty label instead. Tapping a result
 * opens the screen at path /new/detail, passing the item as a parcelable under the key data.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.NewsRecyclerAdapter;
import com.soldador.zhongxin.business.model.NewModel;
import com.soldador.zhongxin.business.model.NewModel1;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.OkHttpUtil;
import com.soldador.zhongxin.business.util.SoftInputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.rlv_search_result)
    RecyclerView rvResult;
    @BindView(R.id.iv_search_clear)
    ImageView ivClear;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_result)
    TextView tvResult;
    @BindView(R.id.tv_search_result_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_search_cancel)
    TextView tvCancel;

    /**
     * Sent as the page number. Nothing in this class changes it, so each search requests page 1.
     */
    private int page = 1;
    private int type = 0;
    private String searchStr = "";
    private NewsRecyclerAdapter mAdapter;
    private NewModel1 model;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", -1);
        getToolbar().setVisibility(View.GONE);
        SoftInputUtils.showInput(this, etSearch);
        // The adapter starts with an empty list and is filled only by getData, so nothing shows
        // before the first search.
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        List<NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean> list = new ArrayList<>();
        mAdapter = new NewsRecyclerAdapter(this, R.layout.item_news, list);
        rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean>() {
            @Override
            public void onItemClick(View view, NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean model, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", model);
                IntentCenter.startActivityByPath(SearchActivity.this, "/new/detail", bundle);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text. This also runs after the
                // clear button calls setText with an empty string, which hides the icon again.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置键盘搜索监听器
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves every other editor
                // action to the default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Every space is removed, not only leading and trailing ones: typing a b c
                    // searches for abc, and a query made only of spaces becomes empty.
                    searchStr = etSearch.getText().toString().replace(" ", "");
                    if (searchStr != null && !"".equals(searchStr)) {
                        SoftInputUtils.hiddenInput(SearchActivity.this, etSearch);
                        getData(searchStr);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容！", Toast.LENGTH_SHORT).show();
                    }
                    // The search action is reported as handled in both branches, whether a search
                    // started or the empty-query toast was shown.
                    return true;
                }
                return false;
            }
        });
    }

    private void getData(String searchStr) {
        Map<String, String> params = new HashMap<>();
        params.put("showapi_sign", "YOUR_SHOWAPI_SIGN");
        params.put("showapi_appid", "YOUR_SHOWAPI_APPID");
        // Asks for up to 30 results from the current page, matched on title, with article content
        // requested through needContent 1.
        params.put("page", "" + page);
        params.put("maxResult", "30");
        params.put("title", searchStr);
        params.put("needContent", "1");
        OkHttpUtil.getInstance().postDataAsyn("https://route.showapi.com/109-35", params, new OkHttpUtil.CallBack() {

            @Override
            public void onSuccess(String results) {
                final NewModel model = GsonUtils.getInstance().fromJson(results, NewModel.class);
                Log.i("TAG", "onSuccess: " + results);
                // The list is cleared before the answer is checked, so a new search never shows
                // earlier results, even when it finds nothing.
                mAdapter.clear();
                // An error answer (bad sign, quota) may carry no body; it shows as an empty result.
                if (model.getShowapi_res_body() != null && model.getShowapi_res_body().getPagebean() != null &&
                        model.getShowapi_res_body().getPagebean().getContentlist() != null &&
                        model.getShowapi_res_body().getPagebean().getContentlist().size() > 0) {
                    mAdapter.appendToList(model.getShowapi_res_body().getPagebean().getContentlist());
                    // The empty label is hidden only when at least one item was appended.
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(Exception e) {
                // A network failure only shows a toast; the previous results and the empty label
                // keep their state.
                Toast.makeText(SearchActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Both views share this handler, and the view's id picks the action: clear empties the field,
     * and cancel closes the screen.
     */
    @OnClick({R.id.iv_search_clear, R.id.tv_search_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                etSearch.setText("");
                break;
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

}
