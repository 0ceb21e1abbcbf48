/*
 * Binds the commodity detail screen's views into fields of CommodityDetailActivity and routes
 * clicks on two views to its toTaobao and zixun methods. The two-argument constructor looks up
 * each view by resource ID under the given source view. It assigns the text, image and list views
 * to the activity, and keeps the two clickable views in its own fields so their listeners can be
 * removed later. unbind may run only once: it drops the target reference first, then nulls every
 * bound field and detaches both listeners.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released,
   * which the check in unbind relies on.
   */
  private CommodityDetailActivity target;

  /**
   * Holds the view whose clicks go to toTaobao, kept only so unbind can detach its listener.
   */
  private View view333b;

  /**
   * Holds the view whose clicks go to zixun, kept only so unbind can detach its listener.
   */
  private View view31e9;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the ID is absent from the layout or the
    // view has another type, so dropping any of these IDs breaks construction.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_commodity_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvPrice'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_commodity_collection, "field 'tvCollection'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.rvDesc = Utils.findRequiredViewAsType(source, R.id.rv_commodity_desc, "field 'rvDesc'", RecyclerView.class);
    target.tvTianMao = Utils.findRequiredViewAsType(source, R.id.tv_tianmao, "field 'tvTianMao'", TextView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.tvyunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvyunfei'", TextView.class);
    target.tvJuhua = Utils.findRequiredViewAsType(source, R.id.tv_juhua, "field 'tvJuhua'", TextView.class);
    target.tvJingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tvJingxuan'", TextView.class);
    target.tvJinpai = Utils.findRequiredViewAsType(source, R.id.tv_jinpai, "field 'tvJinpai'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    target.tvPriceT = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price_t, "field 'tvPriceT'", TextView.class);
    // This view gets no activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_to_taobao, "method 'toTaobao'");
    view333b = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls toTaobao once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTaobao();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zixun, "method 'zixun'");
    view31e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zixun();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailActivity target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvCollection = null;
    target.tvShopName = null;
    target.ivShop = null;
    target.ivCommodity = null;
    target.rvDesc = null;
    target.tvTianMao = null;
    target.tvBiaoqian = null;
    target.tvyunfei = null;
    target.tvJuhua = null;
    target.tvJingxuan = null;
    target.tvJinpai = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvPriceT = null;

    // Each listener is detached before its holder is nulled; reversing the two steps would throw a
    // NullPointerException.
    view333b.setOnClickListener(null);
    view333b = null;
    view31e9.setOnClickListener(null);
    view31e9 = null;
  }
}
