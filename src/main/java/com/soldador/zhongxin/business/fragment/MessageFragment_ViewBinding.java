/*
 * Wires both message rows to MessageFragment.system, passing the clicked view so system can branch
 * on its id, and detaches both listeners in unbind.
 */
package com.soldador.zhongxin.business.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View systemView;

  private View officalView;

  /**
   * Each findRequiredView fails if its id is missing from source, so both rows must exist in the
   * fragment's layout.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_message_system, "method 'system'");
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged; system reads its id to set the title.
        target.system(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_offical, "method 'system'");
    officalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.system(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    systemView.setOnClickListener(null);
    systemView = null;
    officalView.setOnClickListener(null);
    officalView = null;
  }
}
