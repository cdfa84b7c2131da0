/*
 * Connects five views of HealthActivity to the single handler target.onViewClicked: the return
 * image and the people, type, record and notify layouts. The handler receives the clicked view and
 * must branch on its id. Each view is found once in the constructor and kept in a field only so
 * unbind can later detach its listener. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.alvoto.goodlifecommunity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds HealthActivity's clicks; unbind clears them.
 */
public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  private View viewReturn;

  private View viewPeople;

  private View viewType;

  private View viewRecord;

  private View viewNotify;

  @UiThread
  public HealthActivity_ViewBinding(HealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, putting the description
    // string in the message.
    view = Utils.findRequiredView(source, R.id.activity_health_return_iv, "method 'onViewClicked'");
    viewReturn = view;
    // DebouncingOnClickListener ignores a tap that arrives before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_people_layout, "method 'onViewClicked'");
    viewPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_type_layout, "method 'onViewClicked'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_record_layout, "method 'onViewClicked'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_notify_layout, "method 'onViewClicked'");
    viewNotify = view;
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
    HealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the views means a repeated unbind stops at the check above instead of
    // dereferencing nulled fields.
    this.target = null;

    // Listeners are removed, not just dropped, because each anonymous listener holds the activity
    // through target.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewPeople.setOnClickListener(null);
    viewPeople = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
  }
}
