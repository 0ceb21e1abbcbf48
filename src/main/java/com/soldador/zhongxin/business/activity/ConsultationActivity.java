/*
 * Takes a typed question and submits it: ok only checks that the text is non-empty, shows a
 * message and closes the screen.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.util.ToastUtils;

public class ConsultationActivity extends BaseActivity {

    @BindView(R.id.et_consultation)
    EditText et;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_consultation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleView().setText("问题咨询");
    }

    @OnClick(R.id.tv_submit)
    public void ok() {
        // Empty input keeps the screen open with a prompt. Text of only spaces counts as
        // non-empty, since isEmpty does not trim.
        if (TextUtils.isEmpty(et.getText().toString())) {
            ToastUtils.getInstance().showLongMessage("请输入问题！");
        } else {
            ToastUtils.getInstance().showLongMessage("问题已提交，请等待客服人员与您联系！");
            // Closing after the success message returns the user to the previous screen.
            this.finish();

        }
    }
}
