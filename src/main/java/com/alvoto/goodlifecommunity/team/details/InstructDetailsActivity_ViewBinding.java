/*
 * Connects InstructDetailsActivity's text fields and return icon to views found under a root view,
 * and undoes that in unbind. The constructor looks up each view by id, keeps the return icon and
 * gives it a click listener that calls onViewClicked. unbind clears the activity's fields and that
 * listener, and it may run only once.
 */
package com.alvoto.goodlifecommunity.team.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class InstructDetailsActivity_ViewBinding implements Unbinder {
  private InstructDetailsActivity target;

  /**
   * Kept only so that unbind can detach the listener set on the return icon.
   */
  private View view7f08009d;

  @UiThread
  public InstructDetailsActivity_ViewBinding(InstructDetailsActivity target) {
    // Binding an activity starts the view lookups from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructDetailsActivity_ViewBinding(final InstructDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.activity_instruct_details_time, "field 'mTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_instruct_details_address, "field 'mAddress'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_instruct_details_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.activity_instruct_details_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_instruct_details_return_iv, "method 'onViewClicked'");
    view7f08009d = view;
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
    InstructDetailsActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of touching views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mAddress = null;
    target.mTitle = null;
    target.mContent = null;

    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
  }
}
