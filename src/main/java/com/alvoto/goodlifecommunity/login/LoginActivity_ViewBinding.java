/*
 * Looks up views in a source view, writes them into LoginActivity's fields, and wires the button
 * through a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.alvoto.goodlifecommunity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds LoginActivity's input fields and its sign-in button.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View mBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type, and names the field
    // in its message.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.activity_login_password_et, "field 'mPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_btn, "method 'onViewClicked'");
    mBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mPasswordEt = null;

    mBtnView.setOnClickListener(null);
    mBtnView = null;
  }
}
