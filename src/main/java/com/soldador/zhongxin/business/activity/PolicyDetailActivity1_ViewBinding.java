/*
 * Binds PolicyDetailActivity1's four text views by id, taken from the window decor view unless
 * another root is passed, and nulls them on unbind so the activity no longer holds them.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class PolicyDetailActivity1_ViewBinding implements Unbinder {
  private PolicyDetailActivity1 target;

  public PolicyDetailActivity1_ViewBinding(PolicyDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDetailActivity1_ViewBinding(PolicyDetailActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_policy_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_policy_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_policy_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDetailActivity1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicy = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvDetail = null;
  }
}
