/*
 * Binds SearchActivity's six view fields from the layout by id. It routes clicks on the clear icon
 * and the cancel label to the activity's shared onClick. Each click listener is debounced and
 * passes the clicked view along, which onClick needs in order to tell the two apart by id. unbind
 * nulls every field and listener, and it throws if the bindings were already cleared.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewIvSearchClear;

  private View viewTvSearchCancel;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rlv_search_result, "field 'rvResult'", RecyclerView.class);
    // Found as a plain View first because it is both the ivClear field and a click source;
    // castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
    viewIvSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onClick can switch on its id; the cancel listener below
        // does the same.
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvResult'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_result_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvCancel'", TextView.class);
    viewTvSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.ivClear = null;
    target.etSearch = null;
    target.tvResult = null;
    target.tvEmpty = null;
    target.tvCancel = null;

    // Listeners are detached before the stored views are dropped, so the views no longer reach the
    // activity through the captured target after unbind.
    viewIvSearchClear.setOnClickListener(null);
    viewIvSearchClear = null;
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
  }
}
