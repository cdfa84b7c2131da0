/*
 * Wires MainActivity's home, mine and team buttons to target.onViewClicked. The clicked view is
 * passed along so that one method can tell the three tabs apart. The constructor looks up and
 * keeps each button. unbind detaches the listeners, drops the references, and may run only once.
 */
package com.alvoto.goodlifecommunity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes the clicks of MainActivity's three tab buttons to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mHomeBtnView;

  private View mMineBtnView;

  private View mTeamBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the activity's whole decor view for the button ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // layout lacks this id, so a missing button fails at bind time.
    view = Utils.findRequiredView(source, R.id.activity_main_home_btn, "method 'onViewClicked'");
    mHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_mine_btn, "method 'onViewClicked'");
    mMineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_team_btn, "method 'onViewClicked'");
    mTeamBtnView = view;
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
    // target doubles as the bound flag, so a second unbind throws here before it touches the
    // already nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mHomeBtnView.setOnClickListener(null);
    mHomeBtnView = null;
    mMineBtnView.setOnClickListener(null);
    mMineBtnView = null;
    mTeamBtnView.setOnClickListener(null);
    mTeamBtnView = null;
  }
}
