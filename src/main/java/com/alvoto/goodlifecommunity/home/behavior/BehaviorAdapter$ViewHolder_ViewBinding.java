/*
 * Looks up the name, server and time TextViews of a behavior list row and stores them in the row's
 * ViewHolder; unbind nulls them again and throws on a second call. A missing id, or a view of a
 * different type, makes the constructor throw IllegalStateException.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds the ViewHolder fields to the row's child views by id.
 */
public class BehaviorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviorAdapter.ViewHolder target;

  @UiThread
  public BehaviorAdapter$ViewHolder_ViewBinding(BehaviorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_behavior_name, "field 'mName'", TextView.class);
    target.mServer = Utils.findRequiredViewAsType(source, R.id.list_view_behavior_server, "field 'mServer'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.list_view_behavior_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviorAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mServer = null;
    target.mTime = null;
  }
}
