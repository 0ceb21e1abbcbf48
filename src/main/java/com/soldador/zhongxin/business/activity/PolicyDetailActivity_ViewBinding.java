/*
 * Binds PolicyDetailActivity's five text views by id, including the view-count view tvNum that the
 * Policy variant lacks, and clears all five on unbind.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class PolicyDetailActivity_ViewBinding implements Unbinder {
  private PolicyDetailActivity target;

  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    // Uses the decor view as root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so the activity can use these
    // fields without null checks once binding has succeeded.
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_policy_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_policy_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_policy_detail, "field 'tvDetail'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_policy_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tvPolicy = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvDetail = null;
    target.tvNum = null;
  }
}
