/*
 * Binds HomeFragment's six view fields and two click handlers from the inflated view, and unbind
 * reverses both. The constructor looks up each id with findRequiredViewAsType or findRequiredView,
 * which fail if the view is missing or of the wrong type. The two clickable layouts are kept in
 * fields so unbind can detach their listeners. After unbind, the fragment's view fields are null,
 * so code running later must not touch them.
 */
package com.soldador.zhongxin.business.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.business.widget.MarqueeTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View policyView;

  private View commodityView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_home_message, "field 'tvMessage'", MarqueeTextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.rvHome1 = Utils.findRequiredViewAsType(source, R.id.rv_home1, "field 'rvHome1'", RecyclerView.class);
    target.rvMeeting = Utils.findRequiredViewAsType(source, R.id.rv_meeting, "field 'rvMeeting'", RecyclerView.class);
    target.rvGarden = Utils.findRequiredViewAsType(source, R.id.rv_garden, "field 'rvGarden'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_policy, "method 'policy'");
    policyView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // dispatched, so policy is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.policy();
      }
    });
    // The ll_price layout is wired to commodity, not to a method named after the id.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'commodity'");
    commodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commodity();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    HomeFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.rvHome = null;
    target.rvHome1 = null;
    target.rvMeeting = null;
    target.rvGarden = null;
    target.banner = null;

    policyView.setOnClickListener(null);
    policyView = null;
    commodityView.setOnClickListener(null);
    commodityView = null;
  }
}
