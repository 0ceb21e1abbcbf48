/*
 * Fills a product page from the Commodities.ContentBean in the intent extra "data": text fields,
 * badge visibility, three shop scores and two images. The small_images string is split on "|" into
 * one NewDetailModel per piece, shown in a vertical list through NewsContentRecyclerAdapter. The
 * bean is kept in a field because toTaobao reads its item_url later. The extra must be present,
 * since the lines after reading it use it with no null check.
 */
package com.soldador.zhongxin.business.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.adapter.NewsContentRecyclerAdapter;
import com.soldador.zhongxin.business.model.Commodities;
import com.soldador.zhongxin.business.model.NewDetailModel;
import com.soldador.zhongxin.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the commodity passed as "data"; 去淘宝 opens its link, 咨询 the question screen.
 */
public class CommodityDetailActivity extends BaseActivity {
    @BindView(R.id.tv_commodity_name)
    TextView tvName;
    @BindView(R.id.tv_commodity_desc)
    TextView tvDesc;
    @BindView(R.id.tv_commodity_price)
    TextView tvPrice;
    @BindView(R.id.tv_commodity_collection)
    TextView tvCollection;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_commodity)
    ImageView ivCommodity;
    @BindView(R.id.rv_commodity_desc)
    RecyclerView rvDesc;
    @BindView(R.id.tv_tianmao)
    TextView tvTianMao;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.tv_yunfei)
    TextView tvyunfei;
    @BindView(R.id.tv_juhua)
    TextView tvJuhua;
    @BindView(R.id.tv_jingxuan)
    TextView tvJingxuan;
    @BindView(R.id.tv_jinpai)
    TextView tvJinpai;
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.tv_score3)
    TextView tvScore3;
    @BindView(R.id.tv_commodity_price_t)
    TextView tvPriceT;

    /**
     * Set once in onCreate and read again by toTaobao.
     */
    private Commodities.ContentBean data;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_commodity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getParcelableExtra("data");
        getTitleView().setText("商品详情");
        tvName.setText(data.getTitle());
        tvDesc.setText(data.getJianjie());
        tvPrice.setText("¥" + data.getQuanhou_jiage());
        // This second price shows getSize, struck through by a flag on its text paint.
        tvPriceT.setText("¥" + data.getSize());
        tvPriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvCollection.setText("月销" + data.getVolume());
        tvShopName.setText(data.getShop_title());
        tvBiaoqian.setText(data.getCoupon_info());
        // Only the exact string "1" selects 包邮; null, "0" or any other value shows 运费另计.
        tvyunfei.setText("1".equals(data.getFree_shipment()) ? "包邮" : "运费另计");
        // Each badge goes through flag, so a hidden badge is GONE and takes no space.
        tvTianMao.setVisibility(flag(data.getUser_type()));
        tvJuhua.setVisibility(flag(data.getJuhuasuan()));
        tvJingxuan.setVisibility(flag(data.getJingxuan()));
        tvJinpai.setVisibility(flag(data.getGolden_seller()));
        tvScore1.setText("描述 " + data.getScore1());
        tvScore2.setText("服务 " + data.getScore2());
        tvScore3.setText("物流 " + data.getScore3());
        ImageLoader.getInstance().loadImage(data.getPict_url()).start(ivCommodity);
        ImageLoader.getInstance().loadImage(data.getShop_icon()).start(ivShop);
        List<NewDetailModel> images = new ArrayList<>();
        // A null image string leaves the description list empty instead of failing.
        if (data.getSmall_images() != null) {
            // split takes a regex, so the pipe is escaped. "a|b" gives two entries, and an empty
            // string still gives one entry with an empty URL. Each entry is built with 2, an empty
            // string and the URL.
            for (String url : data.getSmall_images().split("\\|")) {
                images.add(new NewDetailModel(2, "", url));
            }
        }
        rvDesc.setLayoutManager(new LinearLayoutManager(this));
        rvDesc.setAdapter(new NewsContentRecyclerAdapter(this, R.layout.item_news_content, images));
    }

    /**
     * "1" gives VISIBLE, and anything else, including null, gives GONE. Calling equals on the
     * literal avoids dereferencing null.
     */
    private static int flag(String value) {
        return "1".equals(value) ? View.VISIBLE : View.GONE;
    }

    @OnClick(R.id.tv_to_taobao)
    public void toTaobao() {
        // Passes the product URL to any app that handles ACTION_VIEW. If none does, startActivity
        // throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getItem_url())));
    }

    @OnClick(R.id.tv_zixun)
    public void zixun() {
        startActivity(new Intent(this, ConsultationActivity.class));
    }
}
