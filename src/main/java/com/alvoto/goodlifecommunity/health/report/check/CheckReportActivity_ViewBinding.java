/*
 * Binds CheckReportActivity's list view and title into target fields and forwards debounced taps
 * on the return image to the argument-less onViewClicked. The return view is kept in
 * view2131230777 only so unbind can detach its listener. unbind also nulls both target fields and
 * throws if called a second time.
 */
package com.alvoto.goodlifecommunity.health.report.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds CheckReportActivity's views and clicks; unbind clears them.
 */
public class CheckReportActivity_ViewBinding implements Unbinder {
  private CheckReportActivity target;

  private View view2131230777;

  @UiThread
  public CheckReportActivity_ViewBinding(CheckReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckReportActivity_ViewBinding(final CheckReportActivity target, View source) {
    this.target = target;

    View view;
    // Both fields are type-checked: a view that is not a ListView or TextView makes binding throw.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_check_report_list_View, "field 'mListView'", ListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_hospital_report_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_check_report_return_iv, "method 'onViewClicked'");
    view2131230777 = view;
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
    CheckReportActivity target = this.target;
    // The local copy lets the target's fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTitle = null;

    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
