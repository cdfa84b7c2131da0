/*
 * Connects NewInstructActivity's fields and click handling to its layout. The constructor looks up
 * the activity's three input views and assigns them to its fields. It then points the day row, the
 * return icon and the send button at the single onViewClicked handler. unbind undoes all of this,
 * and it may be called only once per binding.
 */
package com.alvoto.goodlifecommunity.team.newinstruct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds NewInstructActivity's three inputs and routes its three clicks to onViewClicked.
 */
public class NewInstructActivity_ViewBinding implements Unbinder {
  private NewInstructActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View mDayLayoutView;

  private View mReturnView;

  private View mSendView;

  @UiThread
  public NewInstructActivity_ViewBinding(NewInstructActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInstructActivity_ViewBinding(final NewInstructActivity target, View source) {
    this.target = target;

    View view;
    // The mAddress field is bound to the view with id activity_new_instruct_time.
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_new_instruct_time, "field 'mAddress'", EditText.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.activity_new_instruct_day, "field 'mDay'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.activity_new_instruct_remark, "field 'mRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_new_instruct_day_layout, "method 'onViewClicked'");
    mDayLayoutView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. Each of the three clicks passes
    // the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_new_instruct_return_iv, "method 'onViewClicked'");
    mReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_new_instruct_send, "method 'onViewClicked'");
    mSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind throws instead of clearing the
    // fields again.
    NewInstructActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddress = null;
    target.mDay = null;
    target.mRemark = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    mDayLayoutView.setOnClickListener(null);
    mDayLayoutView = null;
    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mSendView.setOnClickListener(null);
    mSendView = null;
  }
}
