/*
 * Fills HealthDetailsActivity's mTitle and routes debounced taps on five views to
 * target.onViewClicked: the return image and the wear, statistics, record and files layouts. The
 * tapped view is passed along, so the handler chooses its action by view id. The views are stored
 * in fields so unbind can clear their listeners. target also serves as the bound flag, so a second
 * unbind throws.
 */
package com.alvoto.goodlifecommunity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds HealthDetailsActivity's views and clicks; unbind clears them.
 */
public class HealthDetailsActivity_ViewBinding implements Unbinder {
  private HealthDetailsActivity target;

  private View viewReturn;

  private View viewWear;

  private View viewStatistics;

  private View viewRecord;

  private View viewFiles;

  @UiThread
  public HealthDetailsActivity_ViewBinding(HealthDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDetailsActivity_ViewBinding(final HealthDetailsActivity target, View source) {
    this.target = target;

    View view;
    // mTitle must be a TextView; findRequiredViewAsType throws if the id is absent or the view has
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_health_details_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_health_details_return_iv, "method 'onViewClicked'");
    viewReturn = view;
    // Taps arriving before the debouncer's posted re-enable runs are dropped, so rapid taps reach
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_details_wear_layout, "method 'onViewClicked'");
    viewWear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_details_statistics_layout, "method 'onViewClicked'");
    viewStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_details_record_layout, "method 'onViewClicked'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_details_files_layout, "method 'onViewClicked'");
    viewFiles = view;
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
    // Read into a local first so the target's mTitle can still be nulled after this.target is
    // cleared.
    HealthDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mTitle stops the activity from holding a view after unbind.
    target.mTitle = null;

    // Each listener captures target, so removing it breaks the view's link back to the activity.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewWear.setOnClickListener(null);
    viewWear = null;
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewFiles.setOnClickListener(null);
    viewFiles = null;
  }
}
