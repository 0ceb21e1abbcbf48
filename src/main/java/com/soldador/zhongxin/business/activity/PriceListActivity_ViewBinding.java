/*
 * Finds the RecyclerView rv_price_list in the source view and stores it in PriceListActivity's rv
 * field. unbind clears both that field and the target. A second unbind throws
 * IllegalStateException, because the target is already null.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

/**
 * Binds the product grid of PriceListActivity.
 */
public class PriceListActivity_ViewBinding implements Unbinder {
  private PriceListActivity target;

  @UiThread
  public PriceListActivity_ViewBinding(PriceListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceListActivity_ViewBinding(PriceListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_price_list, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
