/*
 * Assigns LoginActivity's six view fields by id and routes clicks on the login and register
 * buttons to login(View) and register(View), passing the clicked view. Both buttons are kept in
 * fields so that unbind can detach their listeners after nulling the view fields. target is
 * cleared first, so a second unbind throws.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The login button, kept so that unbind can clear its listener.
   */
  private View view7f080160;

  /**
   * The register button, kept so that unbind can clear its listener.
   */
  private View view7f0801bc;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etPhone'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
    view7f080160 = view;
    // The debouncing listener ignores a further click posted before the first one is handled, so a
    // quick double tap starts at most one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'register'");
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.etPhone = null;
    target.tvContent = null;
    target.cb = null;

    // Clearing both listeners drops the anonymous classes' hold on the activity.
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
  }
}
