/*
 * Wires PriceActivity's five price rows to its price(View) handler. Each row is found by id, kept
 * in its own field and given a debouncing click listener that passes the clicked view on, so price
 * can tell the rows apart by id. unbind removes the five listeners and drops the views.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class PriceActivity_ViewBinding implements Unbinder {
  private PriceActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners; no field of the activity is
   * set.
   */
  private View llPrice1View;

  private View llPrice2View;

  private View llPrice3View;

  private View llPrice4View;

  private View llPrice5View;

  public PriceActivity_ViewBinding(PriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceActivity_ViewBinding(final PriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_price_1, "method 'price'");
    llPrice1View = view;
    // DebouncingOnClickListener ignores a further click made before it has re-enabled itself after
    // an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_2, "method 'price'");
    llPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_3, "method 'price'");
    llPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_4, "method 'price'");
    llPrice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_5, "method 'price'");
    llPrice5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This binding reads the field directly; once target is nulled, any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener matters because the anonymous listeners hold the activity through the
    // captured final target.
    llPrice1View.setOnClickListener(null);
    llPrice1View = null;
    llPrice2View.setOnClickListener(null);
    llPrice2View = null;
    llPrice3View.setOnClickListener(null);
    llPrice3View = null;
    llPrice4View.setOnClickListener(null);
    llPrice4View = null;
    llPrice5View.setOnClickListener(null);
    llPrice5View = null;
  }
}
