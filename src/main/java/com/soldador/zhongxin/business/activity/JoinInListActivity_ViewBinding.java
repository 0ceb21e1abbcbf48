/*
 * Looks up JoinInListActivity's grid and refresh layout by id into its fields, failing if an id is
 * missing or has the wrong type. unbind nulls those fields. Since target is cleared on the first
 * unbind, a second call throws.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class JoinInListActivity_ViewBinding implements Unbinder {
  private JoinInListActivity target;

  public JoinInListActivity_ViewBinding(JoinInListActivity target) {
    // The window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public JoinInListActivity_ViewBinding(JoinInListActivity target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JoinInListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.swipeRefreshLayout = null;
  }
}
