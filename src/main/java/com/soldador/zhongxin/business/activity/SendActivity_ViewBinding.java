/*
 * Binds SendActivity's two card images and its phone field from the layout by id. It connects
 * three click targets through debounced listeners: each card image to card1 or card2, and the
 * confirm label to ok. The views with listeners are kept in fields so unbind can detach them.
 * unbind also nulls the activity's fields, and it throws if called a second time.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class SendActivity_ViewBinding implements Unbinder {
  private SendActivity target;

  private View viewIvCard1;

  private View viewIvCard2;

  private View viewTvOk;

  public SendActivity_ViewBinding(SendActivity target) {
    // Uses the window's decor view as the lookup root, which requires the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public SendActivity_ViewBinding(final SendActivity target, View source) {
    this.target = target;

    View view;
    // Each card view is found once and used as both a field and a click source. The message names
    // both uses, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_card1, "field 'ivCard1' and method 'card1'");
    target.ivCard1 = Utils.castView(view, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    viewIvCard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card2, "field 'ivCard2' and method 'card2'");
    target.ivCard2 = Utils.castView(view, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    viewIvCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card2();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The confirm label is only a click target, not an activity field, so it is kept just in
    // viewTvOk for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'ok'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    SendActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard1 = null;
    target.ivCard2 = null;
    target.etPhone = null;

    // Each listener is removed before its view is dropped, because the listener holds the activity
    // through the captured target.
    viewIvCard1.setOnClickListener(null);
    viewIvCard1 = null;
    viewIvCard2.setOnClickListener(null);
    viewIvCard2 = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
