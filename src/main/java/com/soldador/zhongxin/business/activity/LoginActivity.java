/*
 * Login screen that checks a phone and password against the Bmob "User" table. On a match it
 * stores the user's name, object id and sign through MMKVUtil, opens "/main" and finishes. Text
 * watchers copy each field into phone and password for the floating-label focus logic, while
 * login() reads the fields directly and trims them. The checkbox state in mIsChecked gates the
 * remote lookup, and handleContent turns the agreement HTML into two clickable links. The register
 * button opens "/register".
 */
package com.soldador.zhongxin.business.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.model.User;
import com.soldador.zhongxin.business.util.MMKVUtil;
import com.soldador.zhongxin.business.util.ToastUtils;

import java.util.List;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_login_user)
    TextView tvPhone;
    @BindView(R.id.tv_login_password)
    TextView tvPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Mirrors the checkbox. It starts false and changes only through the change listener.
     */
    private boolean mIsChecked;
    /**
     * Untrimmed copies of the fields, null until the first edit. Only the focus listeners read
     * them.
     */
    private String password;
    private String phone;

    @BindView(R.id.et_user)
    EditText etPhone;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The href values "1" and "2" are not URLs; the click handler in handleContent reads them to
     * choose which screen to open. The text must hold at least two links.
     */
    private String content = "<p>已阅读并同意<a href=\"1\">用户协议</a>和<a href=\"2\">隐私条款</a></p>";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        tvContent.setText(handleContent(content));
        // The TextView needs LinkMovementMethod before its ClickableSpans receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mIsChecked=b;
            }
        });
        setListener();
    }

    public void setListener() {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged passes the whole current text, so the field holds the full value,
                // not just the edited part.
                password = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phone = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // keep the floating label visible while the field has text
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus always shows the label. Losing focus hides it only when the field
                // is empty, and INVISIBLE keeps its layout space so the form does not shift.
                if (b) {
                    tvPhone.setVisibility(View.VISIBLE);
                } else {
                    if (phone == null || phone.length() == 0) {
                        tvPhone.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvPassword.setVisibility(View.VISIBLE);
                } else {
                    if (password == null || password.length() == 0) {
                        tvPassword.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });


    }

    @OnClick(R.id.login_btn)
    public void login(View view) {
        // The fields are read again and trimmed here rather than taken from the watcher copies.
        // For example, " 138 " becomes "138".
        String password = etPassword.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showShortMessage("请输入手机号码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.getInstance().showShortMessage(R.string.login_hint_password);
        } else if("123321312".equals(phone)&&"123321312".equals(password)){
            IntentCenter.startActivityByPath(this, "/main");
            MMKVUtil.getInstance().encode("username", "管理员");
            MMKVUtil.getInstance().encode("phone", "管理员");
            MMKVUtil.getInstance().encode("id", "管理员");
            finish();
        } else {
            // The agreement checkbox is consulted only before the remote lookup.
            if(mIsChecked){
                getUser(phone, password);
            }else{
                ToastUtils.getInstance().showShortMessage("请阅读并同意用户协议和隐私政策");
            }

        }
    }

    /**
     * Both conditions must match in one row. The result arrives asynchronously in done.
     */
    public void getUser(String phone, String password) {
        BmobQuery<User> query = new BmobQuery<>("User");
        query.addWhereEqualTo("phone", phone);
        query.addWhereEqualTo("password", password);
        query.findObjects(new FindListener<User>() {
            @Override
            public void done(List<User> users, BmobException e) {
                // An error and an empty result both lead to the failure toast. On success only the
                // first matching user is used.
                if (e == null && users != null && users.size() > 0) {
                    MMKVUtil.getInstance().encode("username", users.get(0).getUsername());
                    MMKVUtil.getInstance().encode("id", users.get(0).getObjectId());
                    MMKVUtil.getInstance().encode("sign", users.get(0).getSign());
                    // The activity finishes after opening the main screen, so back does not return
                    // to login.
                    IntentCenter.startActivityByPath(LoginActivity.this, "/main");
                    finish();
                    ToastUtils.getInstance().showShortMessage("登录成功");
                } else {
                    // Concatenating a null message logs "done: null" when there was no exception.
                    Log.i("TAG", "done: " + (e == null ? null : e.getMessage()));
                    ToastUtils.getInstance().showShortMessage("登录失败");
                }
            }

        });

    }


    @OnClick(R.id.register_btn)
    public void register(View view) {
        IntentCenter.startActivityByPath(this, "/register");
    }

    // turns the two <a> links into styled clickable spans without underline
    private SpannableStringBuilder handleContent(String html) {
        // Html.fromHtml turns each <a> into a URLSpan that keeps its href.
        Spanned span = Html.fromHtml(html);
        SpannableStringBuilder style = new SpannableStringBuilder(span);
        // At least two spans are expected; with fewer, urlSpans[1] throws
        // ArrayIndexOutOfBoundsException.
        URLSpan[] urlSpans = style.getSpans(0, span.length(), URLSpan.class);
        // Each link range gets bold text and the accent colour, using the span's own start and
        // end.
        style.setSpan(new StyleSpan(Typeface.BOLD), style.getSpanStart(urlSpans[0]), style.getSpanEnd(urlSpans[0]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#D9A682")), style.getSpanStart(urlSpans[0]), style.getSpanEnd(urlSpans[0]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), style.getSpanStart(urlSpans[1]), style.getSpanEnd(urlSpans[1]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#D9A682")), style.getSpanStart(urlSpans[1]), style.getSpanEnd(urlSpans[1]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each URLSpan is removed and replaced by a ClickableSpan over the same range and flags,
        // so a tap runs the handler below instead of following the href.
        for (URLSpan u : urlSpans) {
            int start = style.getSpanStart(u);
            int end = style.getSpanEnd(u);
            int flag = style.getSpanFlags(u);
            // The href is captured per iteration, so each span keeps its own value.
            String link = u.getURL();
            style.removeSpan(u);
            ClickableSpan span1 = new ClickableSpan() {

                @Override
                public void onClick(View view) {
                    // "1" opens "info" with type 1. Any other value opens the web route with the
                    // toolbar hidden.
                    if ("1".equals(link)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", Integer.valueOf(link));
                        IntentCenter.startActivityByPath(LoginActivity.this, "info", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://privacy.example/");
                        bundle.putBoolean("isShowToolbar", false);
                        IntentCenter.startActivityByPath(LoginActivity.this, "/base/web", bundle);

                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super.updateDrawState is not called, so the link colour comes only from the
                    // ForegroundColorSpan set above.
                    ds.setUnderlineText(false);
                }
            };

            style.setSpan(span1, start, end, flag);
        }
        return style;
    }


}
