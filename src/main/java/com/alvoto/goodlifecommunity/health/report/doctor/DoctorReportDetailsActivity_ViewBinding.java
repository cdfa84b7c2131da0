/*
 * Connects DoctorReportDetailsActivity's three text fields and its back button to views found by
 * id, and undoes that in unbind. The constructor looks up each view under the given root, and
 * Utils fails when one is absent. A debounced click on the back view is routed to onViewClicked.
 * unbind may be called once, and it clears the target, the three fields and the click listener.
 */
package com.alvoto.goodlifecommunity.health.report.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class DoctorReportDetailsActivity_ViewBinding implements Unbinder {
  private DoctorReportDetailsActivity target;

  private View returnView;

  @UiThread
  public DoctorReportDetailsActivity_ViewBinding(DoctorReportDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorReportDetailsActivity_ViewBinding(final DoctorReportDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.activity_doctor_report_details_time, "field 'mTime'", TextView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.activity_doctor_report_details_from, "field 'mFrom'", TextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.activity_doctor_report_details_details, "field 'mDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_doctor_report_details_return, "method 'onViewClicked'");
    // Held so that unbind can remove the click listener later.
    returnView = view;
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
    DoctorReportDetailsActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mFrom = null;
    target.mDetails = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
