/*
 * Fills a ReportAdapter row holder's time, source and detail TextViews from the inflated row; any
 * missing id or non-TextView throws at bind time. unbind nulls the three fields and may run once.
 */
package com.alvoto.goodlifecommunity.health.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds the three texts of a report row.
 */
public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ViewHolder target;

  @UiThread
  public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // These are the three views into which ReportAdapter.getView writes the formatted time, the
    // source and the detail.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.list_view_report_time, "field 'mTime'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.list_view_report_source, "field 'mSource'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.list_view_report_detail, "field 'mDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.ViewHolder target = this.target;
    // target serves as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mSource = null;
    target.mDetail = null;
  }
}
