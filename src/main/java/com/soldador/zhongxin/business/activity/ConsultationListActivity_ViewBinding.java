/*
 * Binds the grid and the empty-state text view of ConsultationListActivity from a source view and
 * clears both in unbind, which may run only once. The one-argument constructor searches the
 * window's decor view.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class ConsultationListActivity_ViewBinding implements Unbinder {
  private ConsultationListActivity target;

  @UiThread
  public ConsultationListActivity_ViewBinding(ConsultationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationListActivity_ViewBinding(ConsultationListActivity target, View source) {
    this.target = target;

    // Both lookups are required, so they throw even when only one of the two views would be shown.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationListActivity target = this.target;
    // A second unbind throws here because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvEmpty = null;
  }
}
