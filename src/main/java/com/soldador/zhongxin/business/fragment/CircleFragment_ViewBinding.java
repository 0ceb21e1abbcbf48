/*
 * Connects the send button in CircleFragment's view to its send method and removes that connection
 * in unbind.
 */
package com.soldador.zhongxin.business.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  private View sendView;

  /**
   * findRequiredView fails if iv_release_send is missing from source; the view is kept so unbind
   * can detach its listener.
   */
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_release_send, "method 'send'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
