/*
 * Binds PriceDetailActivity's five views by id and sends clicks on the city selector to
 * selectorCity through a debouncing listener. unbind clears the five fields, detaches that
 * listener and drops the selector view.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class PriceDetailActivity_ViewBinding implements Unbinder {
  private PriceDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View tvSelectorCity;

  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceDetailActivity_ViewBinding(final PriceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvAVG = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tvAVG'", TextView.class);
    target.llAVG = Utils.findRequiredViewAsType(source, R.id.ll_avg, "field 'llAVG'", LinearLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_price_detail, "field 'rvDetail'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this id, quoting the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_selector_city, "method 'selectorCity'");
    tvSelectorCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectorCity takes no argument, so the clicked view passed to doClick is not forwarded.
        target.selectorCity();
      }
    });
  }

  @Override
  public void unbind() {
    PriceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvResult = null;
    target.tvAVG = null;
    target.llAVG = null;
    target.rvDetail = null;

    // Removing the listener drops the anonymous class's reference to the activity, held through
    // the final target.
    tvSelectorCity.setOnClickListener(null);
    tvSelectorCity = null;
  }
}
