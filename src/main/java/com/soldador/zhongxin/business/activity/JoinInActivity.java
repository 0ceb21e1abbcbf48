/*
 * Shows one JoinIn record, passed in the launching intent under "data", and offers a confirm
 * dialog that places a phone call and records the item. onCreate reads the record and loads up to
 * two images with rounded corners. onResume fills the text views and hides the second and third
 * detail labels when their text is blank. The data field is set in onCreate before onResume reads
 * it, and the call confirmation also depends on that order.
 */
package com.soldador.zhongxin.business.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vincent.filepicker.ToastUtil;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.utils.DensityUtil;
import com.soldador.zhongxin.business.model.JoinIn;
import com.soldador.zhongxin.business.model.MyData;
import com.soldador.zhongxin.business.util.Utils;
import com.soldador.zhongxin.imageloader.ImageLoader;

public class JoinInActivity extends BaseActivity {


    @BindView(R.id.iv_join)
    ImageView iv1;
    @BindView(R.id.iv_join1)
    ImageView iv2;
    @BindView(R.id.tv_join_name)
    TextView tvName;
    @BindView(R.id.tv_join_type)
    TextView tvType;
    @BindView(R.id.tv_join_money)
    TextView tvMoney;
    @BindView(R.id.tv_join_con1)
    TextView tvCon1;
    @BindView(R.id.tv_join_con2)
    TextView tvCon2;
    @BindView(R.id.tv_join_con3)
    TextView tvCon3;
    @BindView(R.id.tv_join_company)
    TextView tvCompany;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;

    /**
     * Parcelable record taken from the intent. It is set once in onCreate and read by onResume and
     * by the call confirmation.
     */
    private JoinIn data;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_join_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data=getIntent().getParcelableExtra("data");
        // Image placement: when the first image is empty but the second exists, the second moves
        // into the first slot and iv2 is hidden. For example, img "" and img1 "b.png" puts b.png
        // in iv1 and hides iv2. Otherwise img goes to iv1, and img1 goes to iv2 or iv2 hides.
        if(TextUtils.isEmpty(data.getImg())&&!TextUtils.isEmpty(data.getImg1())){
            // The 6 dp corner radius is converted to pixels for the current screen density.
            ImageLoader.getInstance().loadImage(data.getImg1())
                    .imageRadius(DensityUtil.dip2px(this,6))
                    .start(iv1);
            iv2.setVisibility(View.GONE);
        }else{
            ImageLoader.getInstance().loadImage(data.getImg())
                    .imageRadius(DensityUtil.dip2px(this,6))
                    .start(iv1);
            if(!TextUtils.isEmpty(data.getImg1())){
                ImageLoader.getInstance().loadImage(data.getImg1())
                        .imageRadius(DensityUtil.dip2px(this,6))
                        .start(iv2);
            }else{
                iv2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
      // This runs on every resume, so the texts are re-applied from the same record each time the
      // screen comes back.
      getTitleView().setText( data.getTitle());
        tvName.setText( data.getTitle());
        tvType.setText( data.getType());
        tvMoney.setText( data.getMoney());
       tvCon1.setText(data.getDetail1());
      tvCompany.setText(data.getCompany());
        // Tabs and newlines are stripped only for the emptiness test, and the shown text keeps
        // them. "\n\t" counts as blank and hides tvLabel2, while "a\n" is shown as is.
        if(TextUtils.isEmpty(data.getDetail2().replace("\t","").replace("\n",""))){
            tvLabel2.setVisibility(View.GONE);
        }else{
            tvLabel2.setVisibility(View.VISIBLE);
            tvCon2.setText(data.getDetail2());
        }
        if(TextUtils.isEmpty(data.getDetail3().replace("\t","").replace("\n",""))){
            tvLabel3.setVisibility(View.GONE);
        }else{
            tvLabel3.setVisibility(View.VISIBLE);
            tvCon3.setText(data.getDetail3());
        }
    }

    @OnClick(R.id.tv_consultation)
    public void consultation() {
        // The negative button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定拨打电话咨询该项目")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On confirm the call is placed first, then the item is stored through
                        // MyData.addProblem, then the toast is shown.
                        Utils.callPhone(JoinInActivity.this,"01000000000");
                        MyData.addProblem(data);
                        ToastUtil.getInstance(JoinInActivity.this).showToast("可在我的资讯中查看资讯记录");
                    }
                })
                .show();
    }


}
