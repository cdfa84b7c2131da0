/*
 * Routes debounced taps to target.onViewClicked from ReportActivity's return image and its five
 * report entries: check, hospital, doctor, follow and heart. The tapped view is passed along so
 * one handler picks the entry by id. Each view is located once in the constructor and kept in a
 * field solely for unbind, which removes the listeners and nulls the fields. Binding needs every
 * one of the six ids in the layout, and unbind must not run twice.
 */
package com.alvoto.goodlifecommunity.health.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds ReportActivity's clicks; unbind clears them.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View viewReturn;

  private View viewCheck;

  private View viewHospital;

  private View viewDoctor;

  private View viewFollow;

  private View viewHeart;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Without an explicit root, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with the description string
    // in its message, so the screen fails when bound rather than on tap.
    view = Utils.findRequiredView(source, R.id.activity_report_return_iv, "method 'onViewClicked'");
    viewReturn = view;
    // The debouncer lets one tap through and ignores more until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_report_check, "method 'onViewClicked'");
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_report_hospital, "method 'onViewClicked'");
    viewHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_report_doctor, "method 'onViewClicked'");
    viewDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_report_follow, "method 'onViewClicked'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_report_heart, "method 'onViewClicked'");
    viewHeart = view;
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
    // Held locally, then this.target is nulled so a second call fails at the check below.
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener also releases the activity, which the anonymous listeners reference.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewHospital.setOnClickListener(null);
    viewHospital = null;
    viewDoctor.setOnClickListener(null);
    viewDoctor = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewHeart.setOnClickListener(null);
    viewHeart = null;
  }
}
