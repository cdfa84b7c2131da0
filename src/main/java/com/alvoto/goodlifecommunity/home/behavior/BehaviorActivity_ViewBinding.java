/*
 * Binds a BehaviorActivity to its layout. The list view goes into mListView, and seven views, the
 * return image and six layouts, each get their own debounced listener that passes the clicked view
 * to onViewClicked. Each clickable view is also saved in a private field so that unbind can remove
 * its listener. The single-argument constructor searches the whole window, so binding must follow
 * setContentView, and unbind may run only once.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds BehaviorActivity's views and routes their clicks; unbind clears them.
 */
public class BehaviorActivity_ViewBinding implements Unbinder {
  private BehaviorActivity target;

  private View mReturnIvView;

  private View mStoreLayoutView;

  private View mTreatmentLayoutView;

  private View mActivityLayoutView;

  private View mTravelLayoutView;

  private View mHomemakingLayoutView;

  private View mAppointmentLayoutView;

  @UiThread
  public BehaviorActivity_ViewBinding(BehaviorActivity target) {
    // The decor view covers everything the activity has inflated into its window, so it serves as
    // the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorActivity_ViewBinding(final BehaviorActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the list view is missing or is not a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_behavior_list_view, "field 'mListView'", ListView.class);
    // The local view is reused for each lookup, so storing it in a field right away is what keeps
    // each view for unbind.
    view = Utils.findRequiredView(source, R.id.activity_behavior_return_iv, "method 'onViewClicked'");
    mReturnIvView = view;
    // Debounced: a second tap that arrives before the listener re-enables itself is ignored, so
    // one tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_store_layout, "method 'onViewClicked'");
    mStoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_treatment_layout, "method 'onViewClicked'");
    mTreatmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_activity_layout, "method 'onViewClicked'");
    mActivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_travel_layout, "method 'onViewClicked'");
    mTravelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_homemaking_layout, "method 'onViewClicked'");
    mHomemakingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_appointment_layout, "method 'onViewClicked'");
    mAppointmentLayoutView = view;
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
    BehaviorActivity target = this.target;
    // Guards against a double unbind, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // Each anonymous listener holds target, so clearing the listeners stops the views from keeping
    // the activity reachable.
    mReturnIvView.setOnClickListener(null);
    mReturnIvView = null;
    mStoreLayoutView.setOnClickListener(null);
    mStoreLayoutView = null;
    mTreatmentLayoutView.setOnClickListener(null);
    mTreatmentLayoutView = null;
    mActivityLayoutView.setOnClickListener(null);
    mActivityLayoutView = null;
    mTravelLayoutView.setOnClickListener(null);
    mTravelLayoutView = null;
    mHomemakingLayoutView.setOnClickListener(null);
    mHomemakingLayoutView = null;
    mAppointmentLayoutView.setOnClickListener(null);
    mAppointmentLayoutView = null;
  }
}
