/*
 * Tests login and registration. It covers the order of the field checks, a server login that
 * stores the user's id, name and signature, a fixed-credential path that never asks the server,
 * the two agreement links, and a round trip that registers an account and then logs in with it
 * through the same test server table.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldador.zhongxin.baseui.WebActivity;
import com.soldador.zhongxin.business.activity.InfoActivity;
import com.soldador.zhongxin.business.activity.LoginActivity;
import com.soldador.zhongxin.business.activity.MainActivity;
import com.soldador.zhongxin.business.activity.RegisterActivity;
import com.soldador.zhongxin.business.util.Utils;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    /**
     * Sets phone, password and the agreement box, then clicks login. Because click drains the
     * looper, any validation toast can be read straight afterwards.
     */
    private static void type(LoginActivity login, String phone, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb)).setChecked(agreed);
        click(login.findViewById(R.id.login_btn));
    }

    @Test
    public void loginChecksItsFieldsThenAsksTheServer() {
        // The User table holds one account, and login is expected to match it by phone and
        // password.
        add("User", row("objectId", "u1", "phone", "13800000001", "password", "123456", "username", "小王", "sign", "加油"));
        LoginActivity login = start(LoginActivity.class, null);
        // The checks run in order: empty phone, then empty password, then an unchecked agreement
        // box. Each one stops with its own toast.
        type(login, "", "123456", true);
        assertEquals("请输入手机号码", toast());
        type(login, "13800000001", "", true);
        assertEquals("请输入密码", toast());
        type(login, "13800000001", "123456", false);
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        // A wrong password gets as far as the server and fails, and no login state is stored.
        type(login, "13800000001", "654321", true);
        waitFor(() -> "登录失败".equals(toast()));
        assertFalse(Utils.isLogin());

        type(login, "13800000001", "123456", true);
        waitFor(() -> "登录成功".equals(toast()));
        // On success, the row's objectId, username and sign are stored, the main screen is opened
        // and the login screen finishes.
        assertEquals("u1", Utils.getUserId());
        assertEquals("小王", Utils.getUsername());
        assertEquals("加油", Utils.getSign());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theAdministratorShortcutNeedsNoServer() {
        LoginActivity login = start(LoginActivity.class, null);
        // These credentials open the main screen even with the agreement unchecked, so this path
        // is handled before the other checks. It stores the administrator name without any
        // request.
        type(login, "123321312", "123321312", false);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("管理员", Utils.getUsername());
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheAgreementAndThePrivacyPage() {
        LoginActivity login = start(LoginActivity.class, null);
        TextView content = login.findViewById(R.id.tv_content);
        // The agreement text holds two clickable spans. The first opens the agreement text in
        // InfoActivity, and the second opens the privacy page in WebActivity with its toolbar
        // hidden.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        InfoActivity info = startNext(InfoActivity.class);
        assertEquals(login.getString(R.string.user_agreement), text(info.getWindow().getDecorView(), R.id.tv_content));
        links[1].onClick(content);
        WebActivity web = startNext(WebActivity.class);
        assertEquals("https://privacy.example/", web.getIntent().getStringExtra("url"));
        assertEquals(View.GONE, web.getToolbar().getVisibility());
    }

    @Test
    public void aRegisteredUserCanLogIn() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.register_btn));
        RegisterActivity register = startNext(RegisterActivity.class);
        // Registration first requires all three fields, then rejects a malformed phone, and only
        // then sends the request.
        click(register.findViewById(R.id.tv_register));
        assertEquals("请填写手机号、密码和用户名", toast());
        ((EditText) register.findViewById(R.id.et_register_phone)).setText("12345");
        ((EditText) register.findViewById(R.id.et_register_password)).setText("pass99");
        ((EditText) register.findViewById(R.id.et_register_username)).setText("新用户");
        click(register.findViewById(R.id.tv_register));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) register.findViewById(R.id.et_register_phone)).setText("13912345678");
        click(register.findViewById(R.id.tv_register));
        waitFor(() -> "注册成功".equals(toast()));
        assertTrue(register.isFinishing());
        // The server gives the saved row an objectId, and the later login must store that same id,
        // which ties registration and login together.
        JsonObject saved = server.table("User").get(0).getAsJsonObject();
        assertEquals("新用户", saved.get("username").getAsString());

        type(login, "13912345678", "pass99", true);
        waitFor(() -> "登录成功".equals(toast()));
        assertEquals(saved.get("objectId").getAsString(), Utils.getUserId());
    }
}
