/*
 * Connects PolicyActivity1's RecyclerView and SwipeRefreshLayout fields to views found by id, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view. unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class PolicyActivity1_ViewBinding implements Unbinder {
  private PolicyActivity1 target;

  public PolicyActivity1_ViewBinding(PolicyActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyActivity1_ViewBinding(PolicyActivity1 target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes the lookup throw with the quoted field name
    // in the message.
    target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rvPolicy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPolicy = null;
    target.swipeRefreshLayout = null;
  }
}
