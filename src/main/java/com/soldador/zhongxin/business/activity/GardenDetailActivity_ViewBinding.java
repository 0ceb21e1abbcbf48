/*
 * Binds the text views and image of GardenDetailActivity from a source view and sends debounced
 * clicks on the contact view to its tel method. The clickable view is kept in a field so unbind
 * can detach its listener after nulling the bound fields. unbind may run only once.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class GardenDetailActivity_ViewBinding implements Unbinder {
  private GardenDetailActivity target;

  /**
   * Holds the contact view only so unbind can remove its click listener.
   */
  private View view31b0;

  @UiThread
  public GardenDetailActivity_ViewBinding(GardenDetailActivity target) {
    // Searches from the window's decor view, which requires the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GardenDetailActivity_ViewBinding(final GardenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when its ID is missing from the layout or the
    // view is of another type.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_garden_area, "field 'tvArea'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_garden_quality, "field 'tvQuality'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_garden_level, "field 'tvLevel'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_garden_city, "field 'tvCity'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_garden_policy, "field 'tvPolicy'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_garden_des, "field 'tvDes'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_garden_detail, "field 'tvDetail'", TextView.class);
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_garden_detail1, "field 'tvDetail1'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_garden_contact, "field 'tvTel'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_garden, "field 'iv'", ImageView.class);
    // This view gets no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'tel'");
    view31b0 = view;
    // Debouncing drops a repeat tap made before the first is handled, so the confirmation dialog
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GardenDetailActivity target = this.target;
    // A second unbind throws here because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvQuality = null;
    target.tvLevel = null;
    target.tvCity = null;
    target.tvPolicy = null;
    target.tvDes = null;
    target.tvDetail = null;
    target.tvDetail1 = null;
    target.tvTel = null;
    target.iv = null;

    // The listener is removed before the holder is nulled; the other order would throw a
    // NullPointerException.
    view31b0.setOnClickListener(null);
    view31b0 = null;
  }
}
