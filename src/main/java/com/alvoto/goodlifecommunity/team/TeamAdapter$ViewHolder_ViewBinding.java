/*
 * The constructor looks up each view by id and casts it, and unbind nulls the same three fields so
 * the holder drops its view references.
 */
package com.alvoto.goodlifecommunity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds the three views of one team row into a TeamAdapter.ViewHolder.
 */
public class TeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamAdapter.ViewHolder target;

  @UiThread
  public TeamAdapter$ViewHolder_ViewBinding(TeamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and the quoted field name appears
    // in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_team_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.list_view_team_phone, "field 'mPhone'", TextView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.list_view_team_send, "field 'mSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mSend = null;
  }
}
