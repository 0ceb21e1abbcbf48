/*
 * Shows one garden's details taken from the launching intent and offers a phone call behind a
 * confirmation dialog. initView reads the Garden parcelable from the "data" extra and copies its
 * fields into the bound text views and image. tel shows the dialog, and only its positive button
 * places the call through Utils.callPhone.
 */
package com.soldador.zhongxin.business.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.model.Garden;
import com.soldador.zhongxin.business.util.Utils;
import com.soldador.zhongxin.imageloader.ImageLoader;

public class GardenDetailActivity extends BaseActivity {

    @BindView(R.id.tv_garden_area)
    TextView tvArea;
    @BindView(R.id.tv_garden_quality)
    TextView tvQuality;
    @BindView(R.id.tv_garden_level)
    TextView tvLevel;
    @BindView(R.id.tv_garden_city)
    TextView tvCity;
    @BindView(R.id.tv_garden_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_garden_des)
    TextView tvDes;
    @BindView(R.id.tv_garden_detail)
    TextView tvDetail;
    @BindView(R.id.tv_garden_detail1)
    TextView tvDetail1;
    @BindView(R.id.tv_garden_contact)
    TextView tvTel;
    @BindView(R.id.iv_garden)
    ImageView iv;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_garden_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initView();
    }

    private void initView() {
        // The extra is read without a null check, so the screen must be started with a Garden
        // under "data", or the next line throws.
        Garden garden = getIntent().getParcelableExtra("data");

        getTitleView().setText(garden.getTitle());
        tvArea.setText(garden.getArea());
        tvQuality.setText(garden.getQuality());
        tvLevel.setText(garden.getLevel());
        tvCity.setText(garden.getCity());
        // Four policy fields are joined with single spaces after a fixed label; a null field
        // prints as the text "null".
        tvPolicy.setText("优惠政策：" + garden.getPolicy() + " " + garden.getPolicy1() + " " + garden.getPolicy2() + " " + garden.getPolicy3());
        tvDes.setText(garden.getDes());
        tvTel.setText(garden.getContact());
        tvDetail.setText(garden.getCharacteristic());
        tvDetail1.setText(garden.getAdvantage());
        // The image source from getImg is loaded straight into the bound ImageView.
        ImageLoader.getInstance().loadImage(garden.getImg()).start(iv);
    }

    @OnClick(R.id.tv_contact)
    public void tel() {
        // The negative button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确定电话咨询")
                .setNegativeButton("取消", null)
                .setPositiveButton(
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Utils.callPhone(GardenDetailActivity.this, "10000000000");
                            }
                        }).show();
    }
}
