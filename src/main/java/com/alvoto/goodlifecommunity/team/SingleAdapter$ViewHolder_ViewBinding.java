/*
 * Fills the four text views of one SingleAdapter row holder from a row view and releases them
 * again: the constructor finds each view by id as a TextView, and unbind nulls the holder's fields
 * once.
 */
package com.alvoto.goodlifecommunity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class SingleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleAdapter.ViewHolder target;

  @UiThread
  public SingleAdapter$ViewHolder_ViewBinding(SingleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row layout lacks the id or
    // the view there is not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.list_view_single_time, "field 'mTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.list_view_single_address, "field 'mAddress'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.list_view_single_content, "field 'mContent'", TextView.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.list_view_single_type, "field 'mRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleAdapter.ViewHolder target = this.target;
    // Clearing the same holder twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mAddress = null;
    target.mContent = null;
    target.mRead = null;
  }
}
