/*
 * Binds DoctorReportActivity's list view and title. Item taps on the list go to
 * target.onItemClick, and debounced taps on the return image go to the argument-less
 * onViewClicked. The list view and return image are kept in fields so unbind can remove both
 * listeners before dropping them; a second unbind throws.
 */
package com.alvoto.goodlifecommunity.health.report.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds DoctorReportActivity's views and clicks; unbind clears them.
 */
public class DoctorReportActivity_ViewBinding implements Unbinder {
  private DoctorReportActivity target;

  private View viewListView;

  private View view2131230836;

  @UiThread
  public DoctorReportActivity_ViewBinding(DoctorReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorReportActivity_ViewBinding(final DoctorReportActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the item listener; castView then throws if the view is
    // not a ListView.
    view = Utils.findRequiredView(source, R.id.activity_doctor_report_list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.activity_doctor_report_list_view, "field 'mListView'", ListView.class);
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Item taps are not debounced, and the adapter view, row view, position and id pass
        // through unchanged.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_hospital_report_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_doctor_report_return_iv, "method 'onViewClicked'");
    view2131230836 = view;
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
    DoctorReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call stops at the check above before touching the nulled view
    // fields.
    this.target = null;

    target.mListView = null;
    target.mTitle = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    viewListView = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
