/*
 * Connects ReleaseActivity's annotated field and click handlers to the inflated layout. The
 * constructor looks each view up by id and stores it in the activity. It then hooks the picture
 * view to addImg and the send label to send through debounced listeners. unbind reverses this by
 * clearing the activity's fields and the listeners, and it may be called only once.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  private View viewIvReleaseContent;

  private View viewTvReleaseSend;

  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // The window's decor view is used as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_release_content, "field 'etContent'", EditText.class);
    // The picture view is both a bound field and a click target, so it is found once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_release_content, "field 'ivContent' and method 'addImg'");
    target.ivContent = Utils.castView(view, R.id.iv_release_content, "field 'ivContent'", ImageView.class);
    viewIvReleaseContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_send, "method 'send'");
    viewTvReleaseSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivContent = null;

    // Listeners are removed before the stored views are dropped, because each listener holds the
    // activity through target.
    viewIvReleaseContent.setOnClickListener(null);
    viewIvReleaseContent = null;
    viewTvReleaseSend.setOnClickListener(null);
    viewTvReleaseSend = null;
  }
}
