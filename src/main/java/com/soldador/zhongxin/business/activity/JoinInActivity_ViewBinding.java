/*
 * Binds JoinInActivity's view fields by id and routes clicks on the consult button to
 * consultation(). The constructor looks up each required view in source and fails if an id is
 * missing or has another type. It keeps the button so that unbind can later detach its listener.
 * unbind clears target first, so a second call throws.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class JoinInActivity_ViewBinding implements Unbinder {
  private JoinInActivity target;

  /**
   * Holds the consult button so that unbind can remove its click listener.
   */
  private View view7f08026d;

  public JoinInActivity_ViewBinding(JoinInActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public JoinInActivity_ViewBinding(final JoinInActivity target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_join1, "field 'iv2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_join_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_join_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_join_money, "field 'tvMoney'", TextView.class);
    target.tvCon1 = Utils.findRequiredViewAsType(source, R.id.tv_join_con1, "field 'tvCon1'", TextView.class);
    target.tvCon2 = Utils.findRequiredViewAsType(source, R.id.tv_join_con2, "field 'tvCon2'", TextView.class);
    target.tvCon3 = Utils.findRequiredViewAsType(source, R.id.tv_join_con3, "field 'tvCon3'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_join_company, "field 'tvCompany'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "method 'consultation'");
    view7f08026d = view;
    // ButterKnife's debouncing listener ignores a further click posted before the first one is
    // handled, so a quick double tap calls consultation() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultation();
      }
    });
  }

  @Override
  public void unbind() {
    JoinInActivity target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.tvName = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvCon1 = null;
    target.tvCon2 = null;
    target.tvCon3 = null;
    target.tvCompany = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;

    // Detaching the listener drops the anonymous class's hold on the activity, which is the target
    // it calls.
    view7f08026d.setOnClickListener(null);
    view7f08026d = null;
  }
}
