/*
 * Binds the question EditText into ConsultationActivity and sends debounced clicks on the submit
 * view to its ok method. unbind reverses both steps, and only once.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class ConsultationActivity_ViewBinding implements Unbinder {
  private ConsultationActivity target;

  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View view31b2;

  @UiThread
  public ConsultationActivity_ViewBinding(ConsultationActivity target) {
    // Searches the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationActivity_ViewBinding(final ConsultationActivity target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.et_consultation, "field 'et'", EditText.class);
    // Required lookup; it throws, naming ok, when the submit ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'ok'");
    view31b2 = view;
    // Debouncing means a quick second tap does not submit and finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationActivity target = this.target;
    // A second unbind throws here because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    view31b2.setOnClickListener(null);
    view31b2 = null;
  }
}
