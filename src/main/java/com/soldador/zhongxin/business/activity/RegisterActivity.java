/*
 * Reads phone, password and username from three fields, checks them on the device, then saves a
 * new User to Bmob in the background. On success it shows a toast and finishes, going back to the
 * screen that started it. On failure it stays open so the user can try again.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.model.User;
import com.soldador.zhongxin.business.util.ToastUtils;
import com.soldador.zhongxin.business.util.Utils;

/**
 * Saves a new User (phone, password, username), then returns to the login screen.
 */
public class RegisterActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPassword;
    private EditText etUsername;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleView().setText("注册");
        etPhone = findViewById(R.id.et_register_phone);
        etPassword = findViewById(R.id.et_register_password);
        etUsername = findViewById(R.id.et_register_username);
        findViewById(R.id.tv_register).setOnClickListener(v -> register());
    }

    private void register() {
        // Each field is trimmed, so input made only of spaces counts as empty in the check below.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String username = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(username)) {
            ToastUtils.getInstance().showShortMessage("请填写手机号、密码和用户名");
            return;
        }
        // The phone format rule is in Utils.checkPhone; an empty phone is rejected before it gets
        // here.
        if (!Utils.checkPhone(phone)) {
            ToastUtils.getInstance().showShortMessage("请输入正确的手机号");
            return;
        }
        User user = new User();
        user.setPhone(phone);
        user.setPassword(password);
        user.setUsername(username);
        // The result arrives later in done, where a null e means the save succeeded.
        user.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    ToastUtils.getInstance().showShortMessage("注册成功");
                    // finish only closes this screen; no login happens here.
                    finish();
                } else {
                    // The exception is not shown, so every failure gives the same message.
                    ToastUtils.getInstance().showShortMessage("注册失败");
                }
            }
        });
    }
}
